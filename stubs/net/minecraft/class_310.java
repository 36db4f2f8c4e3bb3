package net.minecraft;

/**
 * Stand-in for Minecraft's MinecraftClient (not the game's code): the client's player and screen, in
 * a window of 427 x 240 scaled pixels.
 */
public class class_310 {
	public class_746 field_1724;
	public class_437 field_1755;

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.field_22789 = 427;
			screen.field_22790 = 240;
			screen.method_25426();
		}
	}
}
