/*
 * Builds the container menu for a small backpack: 18 backpack slots over the player's main
 * inventory and hotbar, optionally tied to the held stack it was opened from. The four-argument
 * constructor reads a block position from the buffer and, when one byte follows, a hand, then
 * records the stack in that hand. Validity checks, quick-move and swap clicks all compare against
 * that recorded stack by identity, so it cannot be moved out of its hand while the menu is open.
 * method_7616 does the slot-range merging used by quick-move, and screenInit registers a per-tick
 * hook for the open menu.
 */
package evvavo.simplebackpacks.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import evvavo.simplebackpacks.event.PlayerEvents;
import evvavo.simplebackpacks.init.SimplebackpacksModMenus;
import evvavo.simplebackpacks.procedures.BackpacksmallcontainerWhileThisGUIIsOpenTickProcedure;
import evvavo.simplebackpacks.procedures.CannotPlaceInBackpackProcedure;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3914;

/**
 * Menu with 18 backpack slots (indices 0-17), then 27 player inventory slots (18-44), then 9
 * hotbar slots (45-53). The quick-move and merge logic below relies on this index layout.
 */
public class BackpacksmallcontainerMenu extends class_1703 implements SimplebackpacksModMenus.MenuAccessor {
	/**
	 * Shared state map capped at 18 distinct keys. Once 18 keys exist, a put with a new key is
	 * dropped and returns null. Overwriting an existing key still works.
	 */
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			if (!containsKey(key) && size() >= 18)
				return null;
			return super.put(key, value);
		}
	};
	public final class_1937 world;
	public final class_1657 entity;
	/**
	 * Position fields, set after the base constructor returns, either from the buffer or from the
	 * player's coordinates.
	 */
	public int x, y, z;
	private class_3914 access = class_3914.field_17304;
	private final class_1263 inventory;
	/**
	 * Holds only the 18 backpack slots, keyed 0-17; getSlots exposes it read-only.
	 */
	private final Map<Integer, class_1735> customSlots = new HashMap<>();
	/**
	 * These three are set only by the four-argument constructor when the buffer carries a hand
	 * byte; otherwise boundItem stays null and no move restriction applies.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private class_1799 boundItem = null;

	/**
	 * Without a buffer the position is the player's coordinates truncated toward zero, e.g. x =
	 * -3.7 becomes -3, and the menu is never bound.
	 */
	public BackpacksmallcontainerMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(18));
		x = (int) inv.field_7546.method_23317();
		y = (int) inv.field_7546.method_23318();
		z = (int) inv.field_7546.method_23321();
		access = class_3914.method_17392(inv.field_7546.method_37908(), new class_2338(x, y, z));
	}

	/**
	 * Backs the menu with a new empty 18-slot inventory while still reading the position and hand
	 * from the buffer.
	 */
	public BackpacksmallcontainerMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(18), extraData);
	}

	public BackpacksmallcontainerMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		// The base constructor runs first, so world and entity are set before access is built and
		// before the hand stack is read.
		this(id, inv, container);
		class_2338 pos = null;
		if (extraData != null) {
			pos = extraData.method_10811();
			this.x = pos.method_10263();
			this.y = pos.method_10264();
			this.z = pos.method_10260();
			access = class_3914.method_17392(world, pos);
		}
		if (pos != null) {
			// method_10811 has consumed the position, and exactly one leftover byte marks a bound
			// menu. Hand 0 picks the main-hand stack and any other value picks the off hand; zero
			// leftover bytes, or two or more, leave the menu unbound.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				class_1799 itemstack;
				if (hand == 0)
					itemstack = this.entity.method_6047();
				else
					itemstack = this.entity.method_6079();
				boundItem = itemstack;
				// Compares by identity with whatever the hand holds at call time, so swapping in
				// even an equal copy of the stack makes it false.
				boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
				bound = true;
			}
		}
	}

	/**
	 * Adds 18 + 27 + 9 = 54 slots; each backpack slot is also kept in customSlots under its
	 * inventory index.
	 */
	public BackpacksmallcontainerMenu(int id, class_1661 inv, class_1263 container) {
		super(SimplebackpacksModMenus.BACKPACKSMALLCONTAINER, id);
		this.entity = inv.field_7546;
		this.world = inv.field_7546.method_37908();
		this.inventory = container;
		// Each backpack slot refuses items for which CannotPlaceInBackpackProcedure returns true. The
		// grid has 2 rows of 9 at 18-pixel spacing, starting at (8, 8). For example, slot 13 sits
		// at (8 + 4*18, 8 + 18) = (80, 26).
		this.customSlots.put(0, this.method_7621(new class_1735(inventory, 0, 8, 8) {
			private final int slot = 0;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(1, this.method_7621(new class_1735(inventory, 1, 26, 8) {
			private final int slot = 1;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(2, this.method_7621(new class_1735(inventory, 2, 44, 8) {
			private final int slot = 2;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(3, this.method_7621(new class_1735(inventory, 3, 62, 8) {
			private final int slot = 3;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(4, this.method_7621(new class_1735(inventory, 4, 80, 8) {
			private final int slot = 4;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(5, this.method_7621(new class_1735(inventory, 5, 98, 8) {
			private final int slot = 5;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(6, this.method_7621(new class_1735(inventory, 6, 116, 8) {
			private final int slot = 6;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(7, this.method_7621(new class_1735(inventory, 7, 134, 8) {
			private final int slot = 7;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(8, this.method_7621(new class_1735(inventory, 8, 152, 8) {
			private final int slot = 8;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(9, this.method_7621(new class_1735(inventory, 9, 8, 26) {
			private final int slot = 9;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(10, this.method_7621(new class_1735(inventory, 10, 26, 26) {
			private final int slot = 10;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(11, this.method_7621(new class_1735(inventory, 11, 44, 26) {
			private final int slot = 11;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(12, this.method_7621(new class_1735(inventory, 12, 62, 26) {
			private final int slot = 12;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(13, this.method_7621(new class_1735(inventory, 13, 80, 26) {
			private final int slot = 13;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(14, this.method_7621(new class_1735(inventory, 14, 98, 26) {
			private final int slot = 14;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(15, this.method_7621(new class_1735(inventory, 15, 116, 26) {
			private final int slot = 15;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(16, this.method_7621(new class_1735(inventory, 16, 134, 26) {
			private final int slot = 16;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(17, this.method_7621(new class_1735(inventory, 17, 152, 26) {
			private final int slot = 17;
			private int x = BackpacksmallcontainerMenu.this.x;
			private int y = BackpacksmallcontainerMenu.this.y;

			@Override
			public boolean method_7680(class_1799 itemstack) {
				return !CannotPlaceInBackpackProcedure.execute(itemstack);
			}
		}));
		// Main inventory slots 9-35 map to menu indices 18-44. For example, si = 1, sj = 2 gives
		// inventory index 2 + 2*9 = 20 at (44, 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar inventory slots 0-8 map to menu indices 45-53, drawn on one row at y = 142.
		for (int si = 0; si < 9; ++si)
			this.method_7621(new class_1735(inv, si, 8 + si * 18, 142));
	}

	/**
	 * A bound menu stays open only while its hand still holds the same stack object. The
	 * container's own method_5443 check is skipped then and decides only for unbound menus.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		if (bound && boundItemMatcher != null)
			return boundItemMatcher.get();
		return this.inventory.method_5443(player);
	}

	/**
	 * Moves the stack in slot index to the other side and returns a copy of what the slot held
	 * before, or the empty stack when nothing can move. For example, index 5 tries the player
	 * slots from 53 down to 18, while index 30 tries the backpack slots 0 to 17 first.
	 */
	@Override
	public class_1799 method_7601(class_1657 playerIn, int index) {
		class_1799 itemstack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 itemstack1 = slot.method_7677();
			itemstack = itemstack1.method_7972();
			// Backpack indices are below 18.
			if (index < 18) {
				// Reverse order fills the hotbar before the main inventory.
				if (!this.method_7616(itemstack1, 18, this.field_7761.size(), true))
					return class_1799.field_8037;
				slot.method_7670(itemstack1, itemstack);
			} else {
				// the backpack item this menu belongs to must not be moved
				if (boundItem != null && itemstack1 == boundItem) {
					return class_1799.field_8037;
				} else if (!this.method_7616(itemstack1, 0, 18, false)) {
					// When the backpack has no room, items move between main inventory (18-44) and
					// hotbar (45-53) instead.
					if (index < 45) {
						if (!this.method_7616(itemstack1, 45, this.field_7761.size(), true)) {
							return class_1799.field_8037;
						}
					} else if (!this.method_7616(itemstack1, 18, 45, false)) {
						return class_1799.field_8037;
					}
					return class_1799.field_8037;
				}
			}
			// The merge shrank the slot's stack in place; an emptied stack is replaced with the
			// empty constant, otherwise method_7668 is called on the slot.
			if (itemstack1.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			} else {
				slot.method_7668();
			}
			// An unchanged count means nothing moved, so empty is returned before method_7667
			// runs.
			if (itemstack1.method_7947() == itemstack.method_7947())
				return class_1799.field_8037;
			slot.method_7667(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
		// block hotbar swaps that would move the bound backpack item
		if (clickType == class_1713.field_7791 && boundItem != null && slotId >= 0 && slotId < this.field_7761.size()) {
			class_1799 slotItem = this.field_7761.get(slotId).method_7677();
			class_1799 hotbarItem = player.method_31548().method_5438(button);
			if (slotItem == boundItem || hotbarItem == boundItem)
				return;
		}
		super.method_7593(slotId, button, clickType, player);
	}

	/**
	 * Moves as much of itemstack as fits into menu slots [start, end), scanning upward, or from
	 * end - 1 down when reverse is set, and returns true if any amount moved. The stack is shrunk
	 * in place, so the caller sees the remainder.
	 */
	protected boolean method_7616(class_1799 itemstack, int start, int end, boolean reverse) {
		boolean moved = false;
		int i = start;
		if (reverse)
			i = end - 1;
		// First pass: only stackable items top up existing stacks with the same item and
		// components; unstackable ones skip to the empty-slot pass.
		if (itemstack.method_7946())
			while (!itemstack.method_7960()) {
				if (reverse) {
					if (i < start)
						break;
				} else {
					if (i >= end)
						break;
				}
				class_1735 slot = this.field_7761.get(i);
				class_1799 itemstack1 = slot.method_7677();
				if (!itemstack1.method_7960() && class_1799.method_31577(itemstack, itemstack1)) {
					int j = itemstack1.method_7947() + itemstack.method_7947();
					// The limit comes from the slot. For example, moving 40 into a slot holding 50
					// with limit 64 gives j = 90, so 14 move, the slot reaches 64 and 26 remain.
					int maxSize = slot.method_7676(itemstack1);
					if (j <= maxSize) {
						itemstack.method_7939(0);
						itemstack1.method_7939(j);
						slot.method_7673(itemstack1);
						moved = true;
					} else if (itemstack1.method_7947() < maxSize) {
						itemstack.method_7934(maxSize - itemstack1.method_7947());
						itemstack1.method_7939(maxSize);
						slot.method_7673(itemstack1);
						moved = true;
					}
				}
				if (reverse) {
					--i;
				} else {
					++i;
				}
			}
		// Second pass: the first empty slot in scan order that accepts the item takes up to its
		// limit, and the loop then stops, so at most one empty slot is filled per call; in the
		// example above, all 26 go there.
		if (!itemstack.method_7960()) {
			if (reverse) {
				i = end - 1;
			} else {
				i = start;
			}
			while (true) {
				if (reverse) {
					if (i < start)
						break;
				} else {
					if (i >= end)
						break;
				}
				class_1735 slot1 = this.field_7761.get(i);
				class_1799 itemstack1 = slot1.method_7677();
				// method_7680 applies here, so items refused by CannotPlaceInBackpackProcedure
				// never land in an empty backpack slot; the first pass does not call it.
				if (itemstack1.method_7960() && slot1.method_7680(itemstack)) {
					if (itemstack.method_7947() > slot1.method_7676(itemstack)) {
						// method_7971 splits the amount off itemstack, leaving any excess in it.
						slot1.method_53512(itemstack.method_7971(slot1.method_7676(itemstack)));
					} else {
						slot1.method_53512(itemstack.method_7971(itemstack.method_7947()));
					}
					moved = true;
					break;
				}
				if (reverse) {
					--i;
				} else {
					++i;
				}
			}
		}
		return moved;
	}

	@Override
	public void method_7595(class_1657 playerIn) {
		super.method_7595(playerIn);
	}

	/**
	 * Only the 18 backpack slots; player slots are reached through field_7761.
	 */
	@Override
	public Map<Integer, class_1735> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	/**
	 * Returns the live map, so callers' puts are subject to its 18-key cap.
	 */
	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	public static void screenInit() {
		// Runs after every player tick while this menu is open and calls the tick procedure each
		// time.
		PlayerEvents.END_PLAYER_TICK.register(entity -> {
			// The test is by type only, so it matches any open menu of this class, bound or not.
			if (entity.field_7512 instanceof BackpacksmallcontainerMenu) {
				BackpacksmallcontainerWhileThisGUIIsOpenTickProcedure.execute(entity);
			}
		});
	}
}
