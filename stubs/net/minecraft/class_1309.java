package net.minecraft;

/**
 * Stand-in for Minecraft's LivingEntity (not the game's code): what it holds in each hand.
 */
public abstract class class_1309 extends class_1297 {
	protected class_1309(class_1937 world) {
		super(world);
	}

	public abstract class_1799 method_6047();

	public abstract class_1799 method_6079();

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : method_6079();
	}
}
