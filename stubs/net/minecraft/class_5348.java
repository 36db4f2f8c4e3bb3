package net.minecraft;

/**
 * Stand-in for Minecraft's StringVisitable (not the game's code).
 */
public interface class_5348 {
	String getString();
}
