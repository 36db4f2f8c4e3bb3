package net.minecraft;

/**
 * Stand-in for Minecraft's ScreenHandlerContext (not the game's code): where a menu was opened.
 */
public interface class_3914 {
	class_3914 field_17304 = new class_3914() {
	};

	static class_3914 method_17392(class_1937 world, class_2338 pos) {
		return new Located(world, pos);
	}

	record Located(class_1937 world, class_2338 pos) implements class_3914 {
	}
}
