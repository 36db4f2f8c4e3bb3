package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's HandledScreens (not the game's code): a screen provider per menu type,
 * and the client's side of opening a menu that the server opened.
 */
public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	private class_3929() {
	}

	public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		// A second provider for a type replaces the first; the game throws on that.
		PROVIDERS.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
		if (provider == null) {
			System.err.println("Failed to create screen for menu type: " + class_7923.field_41187.method_10221(type));
			return;
		}
		class_1661 inventory = client.field_1724.method_31548();
		class_437 screen = provider.create(type.method_17434(id, inventory), inventory, title);
		client.field_1724.field_7512 = ((class_3936<?>) screen).method_17577();
		client.method_1507(screen);
	}

	@FunctionalInterface
	public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
