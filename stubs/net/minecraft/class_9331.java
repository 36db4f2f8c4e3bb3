package net.minecraft;

/**
 * Stand-in for Minecraft's ComponentType (not the game's code): the key of one kind of data on an
 * item stack.
 */
public interface class_9331<T> {
}
