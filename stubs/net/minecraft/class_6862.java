package net.minecraft;

/**
 * Stand-in for Minecraft's TagKey (not the game's code): a tag's id in a registry. What it holds is
 * read by class_1799.method_31573.
 */
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}
}
