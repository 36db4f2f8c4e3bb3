package net.minecraft;

/**
 * Stand-in for Minecraft's NbtComponent (not the game's code): custom data, copied in and out so
 * that no caller changes it in place.
 */
public final class class_9279 {
	private final class_2487 nbt;

	private class_9279(class_2487 nbt) {
		this.nbt = nbt;
	}

	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt.copy());
	}

	public class_2487 method_57461() {
		return nbt.copy();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_9279 component && nbt.equals(component.nbt);
	}

	@Override
	public int hashCode() {
		return nbt.hashCode();
	}
}
