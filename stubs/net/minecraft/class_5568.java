package net.minecraft;

/**
 * Stand-in for Minecraft's EntityLike (not the game's code).
 */
public interface class_5568 {
	class_2338 method_24515();
}
