package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Minecraft's NbtCompound (not the game's code): named elements.
 */
public class class_2487 implements class_2520 {
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public class_2520 method_10566(String key, class_2520 element) {
		return entries.put(key, element);
	}

	public class_2520 get(String key) {
		return entries.get(key);
	}

	public Optional<class_2499> method_10554(String key) {
		return entries.get(key) instanceof class_2499 list ? Optional.of(list) : Optional.empty();
	}

	@Override
	public class_2487 copy() {
		class_2487 copy = new class_2487();
		entries.forEach((key, element) -> copy.entries.put(key, element.copy()));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2487 compound && entries.equals(compound.entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}

	@Override
	public String toString() {
		return entries.toString();
	}
}
