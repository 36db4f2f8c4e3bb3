package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Stand-in for DataFixerUpper's DataResult (not Mojang's code): a decoded or encoded value, or the
 * message that says why there is none.
 */
public final class DataResult<R> {
	private final R value;
	private final String error;

	private DataResult(R value, String error) {
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		// Reads the message now; DataFixerUpper defers it.
		return new DataResult<>(null, message.get());
	}

	public Optional<R> result() {
		return Optional.ofNullable(value);
	}

	@Override
	public String toString() {
		return error == null ? "DataResult[" + value + "]" : "DataResult.Error[" + error + "]";
	}
}
