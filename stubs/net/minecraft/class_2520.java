package net.minecraft;

/**
 * Stand-in for Minecraft's NbtElement (not the game's code), with the two plain values an item
 * stack's data needs.
 */
public interface class_2520 {
	class_2520 copy();

	record StringElement(String value) implements class_2520 {
		@Override
		public class_2520 copy() {
			return this;
		}
	}

	record IntElement(int value) implements class_2520 {
		@Override
		public class_2520 copy() {
			return this;
		}
	}
}
