package net.minecraft;

/**
 * Stand-in for Minecraft's Item (not the game's code): its settings' stack limit and registry key.
 */
public class class_1792 implements class_1935 {
	private final int maxCount;
	private final class_5321<class_1792> key;

	public class_1792(class_1792.class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.key = settings.key;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int getMaxCount() {
		return maxCount;
	}

	/** The item's name, translated from "item.<namespace>.<path>". */
	public class_2561 getName() {
		return class_2561.method_43471("item." + key.value().namespace() + "." + key.value().path());
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}
	}
}
