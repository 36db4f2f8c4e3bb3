package net.minecraft;

/**
 * Stand-in for Minecraft's DataComponentTypes (not the game's code); only custom data is needed.
 */
public final class class_9334 {
	public static final class_9331<class_9279> field_49628 = new class_9331<>() {
	};

	private class_9334() {
	}
}
