package net.minecraft;

/**
 * Stand-in for Minecraft's ScreenHandlerType (not the game's code): how a client builds a menu of
 * this type. Feature flags are not modelled.
 */
public class class_3917<T extends class_1703> {
	private final class_3918<T> factory;

	public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
		this.factory = factory;
	}

	public T method_17434(int syncId, class_1661 playerInventory) {
		return factory.create(syncId, playerInventory);
	}

	@FunctionalInterface
	public interface class_3918<T extends class_1703> {
		T create(int syncId, class_1661 playerInventory);
	}
}
