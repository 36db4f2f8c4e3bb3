package net.minecraft;

/**
 * Stand-in for Minecraft's FeatureSet (not the game's code).
 */
public final class class_7699 {
}
