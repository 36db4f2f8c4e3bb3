package net.minecraft;

/**
 * Stand-in for Minecraft's Entity (not the game's code): a world and a position.
 */
public abstract class class_1297 implements class_5568 {
	private final class_1937 world;
	private double x;
	private double y;
	private double z;

	protected class_1297(class_1937 world) {
		this.world = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final double method_23317() {
		return x;
	}

	public final double method_23318() {
		return y;
	}

	public final double method_23321() {
		return z;
	}

	@Override
	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_1937 method_37908() {
		return world;
	}

	/**
	 * Empty in this stub, unlike the game's Entity, whose tick runs the entity's base update.
	 */
	public void method_5773() {
	}
}
