package evvavo.simplebackpacks;

import evvavo.simplebackpacks.event.PlayerEvents;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_7923;

/** Starts the mod once per test run, as the host does, and plays a player's part. */
final class Game {
	private static boolean started;

	private Game() {
	}

	static synchronized void start() throws ReflectiveOperationException {
		if (!started)
			Launcher.start();
		started = true;
	}

	static class_1792 item(String name) {
		return class_7923.field_41178.method_63535(class_2960.method_60655("simplebackpacks", name));
	}

	/** A server player holding the stack in its selected hotbar slot 0. */
	static class_3222 serverPlayer(class_1799 mainHand) {
		class_3222 player = new class_3222(new class_1937(false));
		player.method_31548().method_5447(0, mainHand);
		return player;
	}

	static class_310 client() {
		class_310 client = new class_310();
		client.field_1724 = new class_746(client, new class_1937(true));
		return client;
	}

	static class_1703 use(class_1657 player, class_1268 hand) {
		player.method_5998(hand).method_7909().method_7836(player.method_37908(), player, hand);
		return player.field_7512;
	}

	static void tick(class_1657 player) {
		player.method_5773();
		PlayerEvents.END_PLAYER_TICK.invoker().onEndTick(player);
	}
}
