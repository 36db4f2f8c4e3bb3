package net.minecraft;

import java.util.OptionalInt;

/**
 * Stand-in for Minecraft's ServerPlayerEntity (not the game's code): opens menus with new sync ids,
 * and on its connected client too, as the server's open-screen packet does.
 */
public class class_3222 extends class_1657 {
	public class_310 connection;
	private int syncId;

	public class_3222(class_1937 world) {
		super(world);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (field_7512 != field_7498)
			method_7346();
		syncId = syncId % 100 + 1;
		class_1703 handler = factory.createMenu(syncId, method_31548(), this);
		if (handler == null)
			return OptionalInt.empty();
		field_7512 = handler;
		if (connection != null)
			class_3929.method_17541(handler.getType(), connection, syncId, factory.method_5476());
		return OptionalInt.of(syncId);
	}
}
