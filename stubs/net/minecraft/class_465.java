package net.minecraft;

/**
 * Stand-in for Minecraft's HandledScreen (not the game's code): a menu's screen, centred in the
 * window. It renders its background only; slots, labels and tooltips are not drawn.
 */
public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected final T field_2797;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		method_2389(context, deltaTicks, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

	protected void method_2380(class_332 context, int x, int y) {
	}

	@Override
	public T method_17577() {
		return field_2797;
	}
}
