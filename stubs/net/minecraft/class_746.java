package net.minecraft;

/**
 * Stand-in for Minecraft's ClientPlayerEntity (not the game's code): closing its menu also closes
 * the client's screen.
 */
public class class_746 extends class_1657 {
	private final class_310 client;

	public class_746(class_310 client, class_1937 world) {
		super(world);
		this.client = client;
	}

	/**
	 * Unlike the game, sends no close packet to the server.
	 */
	@Override
	public void method_7346() {
		method_3137();
	}

	public void method_3137() {
		super.method_7346();
		client.method_1507(null);
	}
}
