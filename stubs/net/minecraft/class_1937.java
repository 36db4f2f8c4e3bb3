package net.minecraft;

/**
 * Stand-in for Minecraft's World (not the game's code): only whether it is the client's.
 */
public class class_1937 {
	private final boolean isClient;

	public class_1937(boolean isClient) {
		this.isClient = isClient;
	}

	public boolean method_8608() {
		return isClient;
	}
}
