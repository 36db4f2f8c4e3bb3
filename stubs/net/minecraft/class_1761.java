package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ItemGroup (not the game's code): a creative tab whose stacks its entry
 * collector lists.
 */
public class class_1761 {
	private final class_2561 displayName;
	private final Supplier<class_1799> iconSupplier;
	private final class_7914 entryCollector;
	private List<class_1799> displayStacks = List.of();

	private class_1761(class_7913 builder) {
		this.displayName = builder.displayName;
		this.iconSupplier = builder.iconSupplier;
		this.entryCollector = builder.entryCollector;
	}

	/**
	 * Ignores row and column, unlike the game, which keeps both to place the tab.
	 */
	public static class_7913 method_47307(class_7915 location, int column) {
		return new class_7913();
	}

	public void method_47306(class_8128 displayContext) {
		List<class_1799> stacks = new ArrayList<>();
		entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
		displayStacks = stacks;
	}

	public Collection<class_1799> method_47313() {
		return displayStacks;
	}

	public class_2561 method_7737() {
		return displayName;
	}

	/**
	 * Calls the supplier each time, unlike the game, which caches the first icon it gets.
	 */
	public class_1799 method_7747() {
		return iconSupplier.get();
	}

	public static class class_7913 {
		private class_2561 displayName;
		private Supplier<class_1799> iconSupplier;
		private class_7914 entryCollector;

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
			this.iconSupplier = iconSupplier;
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this);
		}
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	@FunctionalInterface
	public interface class_7704 {
		void method_45421(class_1935 item);
	}

	public enum class_7915 {
		field_41049
	}

	public record class_8128(class_7699 enabledFeatures) {
	}
}
