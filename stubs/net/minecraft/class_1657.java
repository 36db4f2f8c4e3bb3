package net.minecraft;

import java.util.OptionalInt;

/**
 * Stand-in for Minecraft's PlayerEntity (not the game's code): an inventory whose stacks are the
 * ones in the hands, and the open menu. Its tick closes a menu it may no longer use, as the server
 * does.
 */
public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661(this);
	public final class_1723 field_7498 = new class_1723();
	public class_1703 field_7512 = field_7498;

	protected class_1657(class_1937 world) {
		super(world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.method_7391();
	}

	@Override
	public class_1799 method_6079() {
		return inventory.method_5438(class_1661.OFF_HAND_SLOT);
	}

	public OptionalInt method_17355(class_3908 factory) {
		return OptionalInt.empty();
	}

	public void method_7346() {
		field_7512.method_7595(this);
		field_7512 = field_7498;
	}

	@Override
	public void method_5773() {
		if (!method_37908().method_8608() && !field_7512.method_7597(this))
			method_7346();
	}
}
