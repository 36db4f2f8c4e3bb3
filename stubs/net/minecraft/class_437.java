package net.minecraft;

/**
 * Stand-in for Minecraft's Screen (not the game's code): a title and the window's size.
 */
public abstract class class_437 implements class_4068 {
	public int field_22789;
	public int field_22790;
	private final class_2561 title;

	protected class_437(class_2561 title) {
		this.title = title;
	}

	public class_2561 getTitle() {
		return title;
	}

	protected void method_25426() {
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
	}
}
