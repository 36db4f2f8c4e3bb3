package net.minecraft;

/**
 * Stand-in for Minecraft's DefaultedRegistry (not the game's code); the stand-in gives no default
 * entry for an unknown id.
 */
public interface class_7922<T> extends class_2378<T> {
}
