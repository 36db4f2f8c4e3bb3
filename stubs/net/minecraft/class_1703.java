package net.minecraft;

/**
 * Stand-in for Minecraft's ScreenHandler (not the game's code): the slots of an open menu, the stack
 * on the cursor, and the clicks that move stacks between them.
 */
public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.of();
	public final int field_7763;
	private final class_3917<?> type;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> getType() {
		return type;
	}

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public abstract boolean method_7597(class_1657 player);

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public class_1799 method_34255() {
		return cursorStack;
	}

	public void method_34254(class_1799 stack) {
		cursorStack = stack;
	}

	/** PICKUP with button 0 (all) or 1 (half, or one), QUICK_MOVE, and SWAP with hotbar slot "button". */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		// Any index outside the slot list is ignored here, whereas the game drops the cursor stack
		// on a pickup click outside the window.
		if (slotIndex < 0 || slotIndex >= field_7761.size())
			return;
		class_1735 slot = field_7761.get(slotIndex);
		class_1799 held = slot.method_7677();
		if (actionType == class_1713.field_7794) {
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909())
				moved = method_7601(player, slotIndex);
		} else if (actionType == class_1713.field_7791) {
			class_1661 inventory = player.method_31548();
			class_1799 other = inventory.method_5438(button);
			if (other.method_7960()) {
				inventory.method_5447(button, held);
				slot.method_53512(class_1799.field_8037);
				slot.method_7667(player, held);
			} else if (slot.method_7680(other) && other.method_7947() <= slot.method_7676(other)) {
				inventory.method_5447(button, held);
				slot.method_53512(other);
			} else if (slot.method_7680(other) && held.method_7960()) {
				slot.method_53512(other.method_7971(slot.method_7676(other)));
			}
		} else if (cursorStack.method_7960()) {
			if (!held.method_7960()) {
				cursorStack = held.method_7971(button == 0 ? held.method_7947() : (held.method_7947() + 1) / 2);
				slot.method_53512(held.method_7960() ? class_1799.field_8037 : held);
				slot.method_7667(player, cursorStack);
			}
		} else if (slot.method_7680(cursorStack)) {
			if (held.method_7960() || class_1799.method_31577(held, cursorStack)) {
				int moved = Math.min(button == 0 ? cursorStack.method_7947() : 1, slot.method_7676(cursorStack) - held.method_7947());
				if (moved > 0 && held.method_7960()) {
					slot.method_53512(cursorStack.method_7971(moved));
				} else if (moved > 0) {
					held.method_7939(held.method_7947() + moved);
					cursorStack.method_7934(moved);
					slot.method_53512(held);
				}
			} else if (cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
				slot.method_53512(cursorStack);
				cursorStack = held;
			}
		}
	}

	/** Gives the cursor stack back to the player. */
	public void method_7595(class_1657 player) {
		// Whatever insertStack cannot fit is lost here, while the game's ScreenHandler drops the
		// rest in the world.
		if (!cursorStack.method_7960()) {
			player.method_31548().insertStack(cursorStack);
			cursorStack = class_1799.field_8037;
		}
	}
}
