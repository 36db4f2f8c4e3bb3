/*
 * Builds the menu for a 55-slot storage screen: five rows of eleven container slots that accept an
 * item only when CannotPlaceInBackpackProcedure rejects it, then 27 player storage slots and 9
 * hotbar slots. The constructors chain so the three-argument one always builds every slot first.
 * The others then fill in the block position, the access context and, when the packet carries a
 * trailing hand byte, a binding to the exact stack object held in that hand. That binding is
 * checked when the menu asks whether it may stay open, on shift-click and on number-key swaps, so
 * the bound stack stays in place. A custom merge routine moves stacks between slot ranges, and a
 * static hook runs a tick procedure for every player who has this menu open.
 */
package evvavo.simplebackpacks.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import evvavo.simplebackpacks.event.PlayerEvents;
import evvavo.simplebackpacks.init.SimplebackpacksModMenus;
import evvavo.simplebackpacks.procedures.BackpackbigcontainerWhileThisGUIIsOpenTickProcedure;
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

public class BackpackbigcontainerMenu extends class_1703 implements SimplebackpacksModMenus.MenuAccessor {
	/**
	 * Key/value state exposed through getMenuState. Once 56 distinct keys are stored, put drops
	 * any new key and returns null, while keys already present can still be overwritten. Only put
	 * is overridden, so only put carries this limit.
	 */
	public final Map<String, Object> menuState = new HashMap<String, Object>() {
		@Override
		public Object put(String key, Object value) {
			// containsKey is checked first so that replacing a value never counts against the cap.
			// For example, with 56 keys stored, putting an existing key succeeds and putting a
			// 57th key does nothing.
			if (!containsKey(key) && size() >= 56) {
				return null;
			}
			return super.put(key, value);
		}
	};
	/**
	 * world and entity are taken from the opening player's inventory in the three-argument
	 * constructor. They are used later for the access context and for reading the player's hands.
	 */
	public final class_1937 world;
	public final class_1657 entity;
	/**
	 * Block position of the menu. It stays 0,0,0 unless the two-argument or the packet-reading
	 * constructor sets it, and both do so only after every slot has been built.
	 */
	public int x, y, z;
	/**
	 * Starts as the empty context and is replaced with one tied to world and the block position
	 * once a position is known.
	 */
	private class_3914 access = class_3914.field_17304;
	/**
	 * Backing container for menu slots 0..54. The constructors without a container argument create
	 * a fresh, empty 55-slot inventory.
	 */
	private final class_1263 inventory;
	/**
	 * Container slots keyed by their index 0..54. Because these slots are added first, the same
	 * objects also sit at the same indices in the menu's own slot list.
	 */
	private final Map<Integer, class_1735> customSlots = new HashMap<>();
	/**
	 * When bound is true, boundItem is the exact stack object that was in the chosen hand when the
	 * menu opened, and boundItemMatcher re-checks by reference (==) that this hand still holds
	 * that object. All three stay unset when no hand byte was sent.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private class_1799 boundItem = null;

	/**
	 * Opens without a packet, using an empty 55-slot inventory. The position comes from the
	 * player's coordinates cast to int, which truncates toward zero, so x = -3.7 gives -3, not -4.
	 */
	public BackpackbigcontainerMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(55));
		this.x = (int) inv.field_7546.method_23317();
		this.y = (int) inv.field_7546.method_23318();
		this.z = (int) inv.field_7546.method_23321();
		access = class_3914.method_17392(inv.field_7546.method_37908(), new class_2338(x, y, z));
	}

	/**
	 * Packet-based constructor without an existing container. It passes a fresh 55-slot inventory
	 * so the slot layout matches the container-backed case.
	 */
	public BackpackbigcontainerMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(55), extraData);
	}

	/**
	 * Calls the slot-building constructor first so that world and entity are set before the packet
	 * is read. In the buffer the block position comes first and an optional hand byte follows it.
	 */
	public BackpackbigcontainerMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		this(id, inv, container);
		class_2338 pos = null;
		// A null buffer leaves the position, access and binding at their defaults.
		if (extraData != null) {
			pos = extraData.method_10811();
			this.x = pos.method_10263();
			this.y = pos.method_10264();
			this.z = pos.method_10260();
			// Uses the world that the chained constructor assigned.
			access = class_3914.method_17392(world, pos);
		}
		if (pos != null) {
			// Binding happens only when exactly one byte is left after the position: 0 selects the
			// main hand and any other value selects the off hand. With zero, or two or more,
			// leftover bytes the menu stays unbound and defers to the container's own use check.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				class_1799 itemstack = hand == 0 ? this.entity.method_6047() : this.entity.method_6079();
				this.boundItem = itemstack;
				// The lambda captures itemstack and hand, so each check reads the current hand
				// slot again and compares object identity. Another object in that hand, even one
				// with equal contents, makes the check false.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
				this.bound = true;
			}
		}
	}

	/**
	 * Builds all slots in a fixed order that the index ranges in the transfer code depend on:
	 * 0..54 container, 55..81 player storage, 82..90 hotbar.
	 */
	public BackpackbigcontainerMenu(int id, class_1661 inv, class_1263 container) {
		super(SimplebackpacksModMenus.BACKPACKBIGCONTAINER, id);
		this.entity = inv.field_7546;
		this.world = inv.field_7546.method_37908();
		this.inventory = container;
        // Container slot i sits at column i % 11 and row i / 11, at x = 8 + 18 * column and y = 9
        // + 18 * row. For example, slot 23 is column 1, row 2, which gives (26, 45). Each slot
        // goes through the menu's add method, and the returned slot is also stored in customSlots.
        this.customSlots.put(0, this.method_7621(new class_1735(inventory, 0, 8, 9) {
    		private final int slot = 0;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                // The slot accepts an item only when CannotPlaceInBackpackProcedure returns false for
                // it. The same negated check repeats on every backpack slot below.
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(1, this.method_7621(new class_1735(inventory, 1, 26, 9) {
    		private final int slot = 1;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(2, this.method_7621(new class_1735(inventory, 2, 44, 9) {
    		private final int slot = 2;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(3, this.method_7621(new class_1735(inventory, 3, 62, 9) {
    		private final int slot = 3;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(4, this.method_7621(new class_1735(inventory, 4, 80, 9) {
    		private final int slot = 4;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(5, this.method_7621(new class_1735(inventory, 5, 98, 9) {
    		private final int slot = 5;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(6, this.method_7621(new class_1735(inventory, 6, 116, 9) {
    		private final int slot = 6;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(7, this.method_7621(new class_1735(inventory, 7, 134, 9) {
    		private final int slot = 7;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(8, this.method_7621(new class_1735(inventory, 8, 152, 9) {
    		private final int slot = 8;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(9, this.method_7621(new class_1735(inventory, 9, 170, 9) {
    		private final int slot = 9;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(10, this.method_7621(new class_1735(inventory, 10, 188, 9) {
    		private final int slot = 10;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        // Row 1 starts here: index 11 wraps back to x = 8, and y moves down 18 to 27.
        this.customSlots.put(11, this.method_7621(new class_1735(inventory, 11, 8, 27) {
    		private final int slot = 11;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(12, this.method_7621(new class_1735(inventory, 12, 26, 27) {
    		private final int slot = 12;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(13, this.method_7621(new class_1735(inventory, 13, 44, 27) {
    		private final int slot = 13;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(14, this.method_7621(new class_1735(inventory, 14, 62, 27) {
    		private final int slot = 14;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(15, this.method_7621(new class_1735(inventory, 15, 80, 27) {
    		private final int slot = 15;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(16, this.method_7621(new class_1735(inventory, 16, 98, 27) {
    		private final int slot = 16;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(17, this.method_7621(new class_1735(inventory, 17, 116, 27) {
    		private final int slot = 17;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(18, this.method_7621(new class_1735(inventory, 18, 134, 27) {
    		private final int slot = 18;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(19, this.method_7621(new class_1735(inventory, 19, 152, 27) {
    		private final int slot = 19;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(20, this.method_7621(new class_1735(inventory, 20, 170, 27) {
    		private final int slot = 20;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(21, this.method_7621(new class_1735(inventory, 21, 188, 27) {
    		private final int slot = 21;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(22, this.method_7621(new class_1735(inventory, 22, 8, 45) {
    		private final int slot = 22;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(23, this.method_7621(new class_1735(inventory, 23, 26, 45) {
    		private final int slot = 23;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(24, this.method_7621(new class_1735(inventory, 24, 44, 45) {
    		private final int slot = 24;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(25, this.method_7621(new class_1735(inventory, 25, 62, 45) {
    		private final int slot = 25;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(26, this.method_7621(new class_1735(inventory, 26, 80, 45) {
    		private final int slot = 26;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(27, this.method_7621(new class_1735(inventory, 27, 98, 45) {
    		private final int slot = 27;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(28, this.method_7621(new class_1735(inventory, 28, 116, 45) {
    		private final int slot = 28;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(29, this.method_7621(new class_1735(inventory, 29, 134, 45) {
    		private final int slot = 29;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(30, this.method_7621(new class_1735(inventory, 30, 152, 45) {
    		private final int slot = 30;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(31, this.method_7621(new class_1735(inventory, 31, 170, 45) {
    		private final int slot = 31;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(32, this.method_7621(new class_1735(inventory, 32, 188, 45) {
    		private final int slot = 32;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(33, this.method_7621(new class_1735(inventory, 33, 8, 63) {
    		private final int slot = 33;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(34, this.method_7621(new class_1735(inventory, 34, 26, 63) {
    		private final int slot = 34;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(35, this.method_7621(new class_1735(inventory, 35, 44, 63) {
    		private final int slot = 35;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(36, this.method_7621(new class_1735(inventory, 36, 62, 63) {
    		private final int slot = 36;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(37, this.method_7621(new class_1735(inventory, 37, 80, 63) {
    		private final int slot = 37;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(38, this.method_7621(new class_1735(inventory, 38, 98, 63) {
    		private final int slot = 38;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(39, this.method_7621(new class_1735(inventory, 39, 116, 63) {
    		private final int slot = 39;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(40, this.method_7621(new class_1735(inventory, 40, 134, 63) {
    		private final int slot = 40;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(41, this.method_7621(new class_1735(inventory, 41, 152, 63) {
    		private final int slot = 41;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(42, this.method_7621(new class_1735(inventory, 42, 170, 63) {
    		private final int slot = 42;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(43, this.method_7621(new class_1735(inventory, 43, 188, 63) {
    		private final int slot = 43;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(44, this.method_7621(new class_1735(inventory, 44, 8, 81) {
    		private final int slot = 44;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(45, this.method_7621(new class_1735(inventory, 45, 26, 81) {
    		private final int slot = 45;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(46, this.method_7621(new class_1735(inventory, 46, 44, 81) {
    		private final int slot = 46;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(47, this.method_7621(new class_1735(inventory, 47, 62, 81) {
    		private final int slot = 47;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(48, this.method_7621(new class_1735(inventory, 48, 80, 81) {
    		private final int slot = 48;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(49, this.method_7621(new class_1735(inventory, 49, 98, 81) {
    		private final int slot = 49;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(50, this.method_7621(new class_1735(inventory, 50, 116, 81) {
    		private final int slot = 50;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(51, this.method_7621(new class_1735(inventory, 51, 134, 81) {
    		private final int slot = 51;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(52, this.method_7621(new class_1735(inventory, 52, 152, 81) {
    		private final int slot = 52;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        this.customSlots.put(53, this.method_7621(new class_1735(inventory, 53, 170, 81) {
    		private final int slot = 53;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
        // Last container slot, index 54. The transfer code treats every menu index below 55 as a
        // container slot.
        this.customSlots.put(54, this.method_7621(new class_1735(inventory, 54, 188, 81) {
    		private final int slot = 54;
    		private int x =  BackpackbigcontainerMenu.this.x;
    		private int y =  BackpackbigcontainerMenu.this.y;
    		@Override
    		public boolean method_7680(class_1799 itemstack) {
                return !CannotPlaceInBackpackProcedure.execute(itemstack);
   		}
    	}));
		// Player storage rows: inventory indices 9..35, computed as sj + (si + 1) * 9, become menu
		// indices 55..81. x starts at 26, 18 pixels right of the container grid's first column.
		// For example, si = 1 and sj = 2 gives inventory index 20 at (62, 121).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 26 + sj * 18, 103 + si * 18));
		// Hotbar inventory indices 0..8 become menu indices 82..90, in one row at y = 161.
		for (int si = 0; si < 9; ++si)
			this.method_7621(new class_1735(inv, si, 26 + si * 18, 161));
	}

	/**
	 * Decides whether the menu may stay open. A bound menu ignores the container and reports only
	 * whether the same stack object is still in the chosen hand, so it returns false once swapping
	 * or dropping that stack leaves another object there. An unbound menu defers to the
	 * container's check.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		if (this.bound && this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return this.inventory.method_5443(player);
	}

	/**
	 * Shift-click transfer for one menu index. It returns an empty stack when nothing moved or no
	 * further move applies, and otherwise a copy of the slot's stack as it was before the move.
	 * Container slots push into player slots, and player slots try the container first.
	 */
	@Override
	public class_1799 method_7601(class_1657 playerIn, int index) {
		class_1799 itemstack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 slotStack = slot.method_7677();
			itemstack = slotStack.method_7972();
			if (index < 55) {
				// Container stacks go to menu slots 55..90 with reverse set, so the scan starts at
				// index 90 and tries the hotbar before storage.
				if (!this.method_7616(slotStack, 55, this.field_7761.size(), true))
					return class_1799.field_8037;
				// Lets the slot react to the transfer by comparing the remaining stack with the
				// pre-move copy.
				slot.method_7670(slotStack, itemstack);
			} else {
				// The bound stack can never be shift-clicked out of the player's slots; the
				// comparison is by object identity.
				if (this.boundItem != null && slotStack == this.boundItem)
					return class_1799.field_8037;
				// Player stacks first go into container slots 0..54 front to back, where each
				// empty slot's filter applies. If nothing fits there, storage slots (55..81) fall
				// back to the hotbar and hotbar slots fall back to storage. After that fallback
				// the method returns empty whether or not the fallback moved anything.
				if (!this.method_7616(slotStack, 0, 55, false)) {
					if (index < 82) {
						if (!this.method_7616(slotStack, 82, this.field_7761.size(), true))
							return class_1799.field_8037;
					} else if (!this.method_7616(slotStack, 55, 82, false))
						return class_1799.field_8037;
					return class_1799.field_8037;
				}
			}
			// An emptied source slot is cleared; a partly emptied one is only marked as changed.
			if (slotStack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			} else {
				slot.method_7668();
			}
			// An unchanged count means nothing moved, so the result is empty. For example, a
			// 64-stack where only 40 fit leaves 24; the counts differ, so the take callback runs
			// and the copy of 64 is returned.
			if (slotStack.method_7947() == itemstack.method_7947())
				return class_1799.field_8037;
			slot.method_7667(playerIn, slotStack);
		}
		return itemstack;
	}

	/**
	 * Blocks swap clicks, where button is the player inventory index being swapped with, whenever
	 * either side of the swap is the bound stack by identity. Other click types, an unbound menu,
	 * and negative or out-of-range slot ids go straight to the base handler.
	 */
	@Override
	public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
		if (clickType == class_1713.field_7791 && this.boundItem != null && slotId >= 0 && slotId < this.field_7761.size()) {
			class_1799 slotItem = this.field_7761.get(slotId).method_7677();
			class_1799 hotbarItem = player.method_31548().method_5438(button);
			if (slotItem == this.boundItem || hotbarItem == this.boundItem)
				return;
		}
		super.method_7593(slotId, button, clickType, player);
	}

	/**
	 * Moves as much of itemstack as fits into menu slots startIndex (inclusive) to endIndex
	 * (exclusive), scanning backward when reverse is set. It shrinks itemstack in place and
	 * returns true if anything moved, even for a partial move, which is why the shift-click code
	 * compares counts afterwards. The merge pass skips slot filters because it only tops up slots
	 * already holding an item with equal components; the empty-slot pass applies them.
	 */
	protected boolean method_7616(class_1799 itemstack, int startIndex, int endIndex, boolean reverse) {
		boolean moved = false;
		int i = startIndex;
		if (reverse) {
			i = endIndex - 1;
		}
		// Merging runs only for stackable items: each matching slot is filled up to its limit for
		// that stack. For example, moving 30 into a slot holding 50 with limit 64 gives j = 80,
		// which exceeds 64, so 14 move, the slot becomes 64, and 16 remain for the rest of the
		// scan.
		if (itemstack.method_7946()) {
			while (!itemstack.method_7960() && (reverse ? i >= startIndex : i < endIndex)) {
				class_1735 slot = this.field_7761.get(i);
				class_1799 itemstack1 = slot.method_7677();
				if (!itemstack1.method_7960() && class_1799.method_31577(itemstack, itemstack1)) {
					int j = itemstack1.method_7947() + itemstack.method_7947();
					int maxSize;
					if (j <= (maxSize = slot.method_7676(itemstack1))) {
						// The whole remainder fits, so the source is set to zero, which ends the
						// loop.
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
		}
		// Leftovers go into at most one empty slot per call, since the loop breaks after the first
		// placement, and only into a slot whose filter accepts the stack. The amount split off is
		// capped at the slot's limit, so a remainder can still stay in itemstack.
		if (!itemstack.method_7960()) {
			i = reverse ? endIndex - 1 : startIndex;
			while (reverse ? i >= startIndex : i < endIndex) {
				class_1735 slot1 = this.field_7761.get(i);
				class_1799 itemstack1 = slot1.method_7677();
				if (itemstack1.method_7960() && slot1.method_7680(itemstack)) {
					int maxSize = slot1.method_7676(itemstack);
					slot1.method_53512(itemstack.method_7971(Math.min(itemstack.method_7947(), maxSize)));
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

	/**
	 * Closing adds no handling beyond the base menu's.
	 */
	@Override
	public void method_7595(class_1657 playerIn) {
		super.method_7595(playerIn);
	}

	/**
	 * Read-only view of the 55 container slots only; player inventory slots are not in this map.
	 * The slot objects it returns are the live slots of this menu.
	 */
	@Override
	public Map<Integer, class_1735> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	/**
	 * Returns the live capped map itself, so callers' writes are subject to the 56-key limit and
	 * are visible to this menu.
	 */
	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
	/**
	 * Adds a listener to PlayerEvents.END_PLAYER_TICK. After each player tick it runs the
	 * open-screen tick procedure for any player whose current menu is an instance of this class,
	 * subclasses included.
	 */
	public static void screenInit() {
		PlayerEvents.END_PLAYER_TICK.register(entity -> {
			if (entity.field_7512 instanceof BackpackbigcontainerMenu) {
				BackpackbigcontainerWhileThisGUIIsOpenTickProcedure.execute(entity);
			}
		});
	}
}
