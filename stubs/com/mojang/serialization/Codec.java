package com.mojang.serialization;

/**
 * Stand-in for DataFixerUpper's Codec (not Mojang's code): turns a value into a format's data and
 * back.
 */
public interface Codec<A> {
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
