package net.minecraft;

/**
 * Stand-in for Minecraft's RenderLayer (not the game's code): the stand-in renders nothing, so a
 * layer only names its texture.
 */
public final class class_1921 {
	private final class_2960 texture;

	private class_1921(class_2960 texture) {
		this.texture = texture;
	}

	/**
	 * A new layer per call; the game keeps one per texture.
	 */
	public static class_1921 method_62277(class_2960 texture) {
		return new class_1921(texture);
	}

	@Override
	public String toString() {
		return "gui_textured[" + texture + "]";
	}
}
