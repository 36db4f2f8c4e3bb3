package net.minecraft;

/**
 * Stand-in for Minecraft's RegistryKeys (not the game's code).
 */
public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
	public static final class_5321<class_2378<class_3917<?>>> field_41207 = of("menu");
	public static final class_5321<class_2378<class_1761>> field_44688 = of("creative_mode_tab");

	private class_7924() {
	}

	private static <T> class_5321<class_2378<T>> of(String id) {
		return new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654(id));
	}
}
