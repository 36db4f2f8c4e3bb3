package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult (not the game's code): PASS, and SUCCESS, which the game
 * takes as accepted.
 */
public interface class_1269 {
	/**
	 * Only two results here; the game's ActionResult also has failing ones.
	 */
	class_9859 field_5811 = new class_9859();
	class_9860 field_5812 = new class_9860();

	final class class_9859 implements class_1269 {
	}

	final class class_9860 implements class_1269 {
	}
}
