package net.minecraft;

/**
 * Stand-in for Minecraft's ComponentsAccess (not the game's code).
 */
public interface class_9473 {
	/** The stack's data of this type, or null. */
	<T> T method_58694(class_9331<? extends T> type);
}
