package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerInventory (not the game's code): 36 main slots, hotbar first, and
 * the off hand at slot 40. Armor slots are not modelled.
 */
public class class_1661 implements class_1263 {
	public static final int OFF_HAND_SLOT = 40;
	public final class_1657 field_7546;
	public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.field_8037);
	public int field_7545;
	private class_1799 offHand = class_1799.field_8037;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	public class_1799 method_7391() {
		return field_7547.get(field_7545);
	}

	@Override
	public int method_5439() {
		return OFF_HAND_SLOT + 1;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot < field_7547.size() ? field_7547.get(slot) : slot == OFF_HAND_SLOT ? offHand : class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot < field_7547.size())
			field_7547.set(slot, stack);
		else if (slot == OFF_HAND_SLOT)
			offHand = stack;
	}

	@Override
	public void method_5431() {
	}

	/** Merges the stack into the main slots, then into empty ones; returns whether all of it went in. */
	public boolean insertStack(class_1799 stack) {
		// Slots are filled in index order; the game tops up matching stacks before it uses an
		// empty slot.
		for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
			class_1799 held = field_7547.get(slot);
			if (held.method_7960()) {
				field_7547.set(slot, stack.method_7971(stack.method_7947()));
			} else if (class_1799.method_31577(held, stack)) {
				int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
				held.method_7939(held.method_7947() + moved);
				stack.method_7934(moved);
			}
		}
		return stack.method_7960();
	}
}
