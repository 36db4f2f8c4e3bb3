package net.minecraft;

/**
 * Stand-in for Minecraft's Registry (not the game's code): entries by id, each id taken once.
 */
public interface class_2378<T> {
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.value(), entry);
	}

	/** The entry under this id, or null. */
	T method_63535(class_2960 id);

	class_2960 method_10221(T entry);

	/** The stand-in's own: adds an entry, refusing an id that is taken. */
	void add(class_2960 id, T entry);
}
