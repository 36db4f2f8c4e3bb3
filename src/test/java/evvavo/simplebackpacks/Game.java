package evvavo.simplebackpacks;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/** Starts the mod once per test run through the launcher, as the host does. */
final class Game {
	private static boolean started;

	private Game() {
	}

	static synchronized void start() throws ReflectiveOperationException {
		// Every test class calls this; the flag keeps the entrypoints from running twice in one
		// run.
		if (!started)
			Launcher.start();
		started = true;
	}

	/** A server player holding the stack in its selected hotbar slot 0. */
	static class_3222 serverPlayer(class_1799 mainHand) {
		class_3222 player = new class_3222(new class_1937(false));
		player.method_31548().method_5447(0, mainHand);
		return player;
	}
}
