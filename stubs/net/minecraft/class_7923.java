package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Registries (not the game's code): the three registries the mod adds to.
 */
public final class class_7923 {
	public static final class_7922<class_1792> field_41178 = new Simple<>();
	public static final class_2378<class_3917<?>> field_41187 = new Simple<>();
	public static final class_2378<class_1761> field_44687 = new Simple<>();

	private class_7923() {
	}

	private static final class Simple<T> implements class_7922<T> {
		private final Map<class_2960, T> byId = new HashMap<>();
		private final Map<T, class_2960> ids = new IdentityHashMap<>();

		@Override
		public void add(class_2960 id, T entry) {
			if (byId.putIfAbsent(id, entry) != null)
				throw new IllegalStateException("Duplicate registration for " + id);
			ids.put(entry, id);
		}

		@Override
		public T method_63535(class_2960 id) {
			// An unknown id gives null here, whereas Minecraft's item registry returns its default
			// entry instead.
			return byId.get(id);
		}

		@Override
		public class_2960 method_10221(T entry) {
			return ids.get(entry);
		}
	}
}
