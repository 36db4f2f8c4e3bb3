package com.mojang.serialization;

/**
 * Stand-in for DataFixerUpper's DynamicOps (not Mojang's code): names the format that a codec reads
 * and writes. The stand-in's only format is the game's NBT, see net.minecraft.class_2509.
 */
public interface DynamicOps<T> {
}
