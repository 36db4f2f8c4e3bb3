package net.fabricmc.loader;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import evvavo.simplebackpacks.event.PlayerEvents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import net.minecraft.ResourceLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

/**
 * Stand-in for the game and its loader starting the mods (not Fabric's or Mojang's code). It reads
 * each fabric.mod.json on the classpath, runs the "main" and then the "client" entrypoints that they
 * name, then plays one short session through the mod's own classes and prints what happens. After
 * each player tick it fires the mod's END_PLAYER_TICK, as the game's tick does once the mod's mixin
 * is applied. It exits with status 1 when a step does not turn out as it does in the game.
 */
public final class Launcher {
	private static boolean failed;

	private Launcher() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start().forEach(mod -> System.out.println("Started mod " + mod.get("id").getAsString()));

		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60654("simplebackpacks:backpacks"));
		tab.method_47306(new class_1761.class_8128(class_7701.field_40182));
		List<String> names = new ArrayList<>();
		tab.method_47313().forEach(stack -> names.add(class_7923.field_41178.method_10221(stack.method_7909()) + " \"" + stack.method_7909().getName().getString() + "\""));
		System.out.println("Creative tab \"" + tab.method_7737().getString() + "\", icon " + tab.method_7747() + ":\n  " + String.join("\n  ", names));
		report("the tab lists the 15 items", names.size() == 15);

		class_310 client = client();
		class_3222 player = new class_3222(new class_1937(false));
		player.connection = client;
		player.setPosition(12.5, 64, -3.7);
		class_1661 inventory = player.method_31548();
		inventory.method_5447(0, new class_1799(item("backpacksmall")));
		inventory.method_5447(9, new class_1799(item("iron_stick"), 16));
		client.field_1724.method_31548().method_5447(0, new class_1799(item("backpacksmall")));

		class_1703 menu = useKey(client.field_1724, player);
		int backpackSlots = menu.field_7761.size() - 36;
		System.out.println("The server player uses a small backpack: " + class_7923.field_41187.method_10221(menu.getType()) + " opens with " + backpackSlots + " backpack slots");
		report("the small backpack has 18 slots", backpackSlots == 18);
		menu.method_7593(backpackSlots, 0, class_1713.field_7794, player);
		System.out.println("Shift-click on the iron sticks: backpack slot 0 holds " + menu.field_7761.get(0).method_7677());
		player.method_7346();
		menu = use(player, class_1268.field_5808);
		System.out.println("Closed and used again: backpack slot 0 holds " + menu.field_7761.get(0).method_7677());
		report("the iron sticks are restored", menu.field_7761.get(0).method_7677().method_7947() == 16);
		menu.method_34254(new class_1799(item("backpackmedium")));
		menu.method_7593(1, 0, class_1713.field_7790, player);
		System.out.println("A medium backpack clicked onto slot 1: the slot holds " + menu.field_7761.get(1).method_7677() + ", the cursor " + menu.method_34255());
		report("the backpack slot refuses a backpack", !menu.field_7761.get(1).method_7681());

		class_465<?> screen = (class_465<?>) client.field_1755;
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		System.out.println("The client shows " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\", background " + context.drawnTextures);
		report("the client's screen draws its background", context.drawnTextures.size() == 1);
		tick(client.field_1724);
		report("a client tick with the backpack in hand keeps the screen", client.field_1755 == screen);
		client.field_1724.method_31548().method_5447(0, class_1799.field_8037);
		tick(client.field_1724);
		System.out.println("Backpack gone from the client player's hands, after a tick the screen is " + client.field_1755);
		report("the screen is closed", client.field_1755 == null);
		if (failed)
			System.exit(1);
	}

	/** Runs every mod's "main" entrypoints, then their "client" ones; returns the mods' descriptions. */
	public static List<JsonObject> start() throws ReflectiveOperationException {
		List<JsonObject> mods = ResourceLoader.readAll("fabric.mod.json");
		for (Object entrypoint : entrypoints(mods, "main"))
			((ModInitializer) entrypoint).onInitialize();
		for (Object entrypoint : entrypoints(mods, "client"))
			((ClientModInitializer) entrypoint).onInitializeClient();
		return mods;
	}

	private static List<Object> entrypoints(List<JsonObject> mods, String side) throws ReflectiveOperationException {
		List<Object> found = new ArrayList<>();
		for (JsonObject mod : mods)
			if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(side))
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side))
					found.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		return found;
	}

	public static class_1792 item(String name) {
		return class_7923.field_41178.method_63535(class_2960.method_60655("simplebackpacks", name));
	}

	/** A client with its player, in a client world. */
	public static class_310 client() {
		class_310 client = new class_310();
		client.field_1724 = new class_746(client, new class_1937(true));
		return client;
	}

	/** The player uses what it holds in that hand; returns the menu it then has open. */
	public static class_1703 use(class_1657 player, class_1268 hand) {
		player.method_5998(hand).method_7909().method_7836(player.method_37908(), player, hand);
		return player.field_7512;
	}

	/**
	 * The player presses the use key, as the game's client takes it: each hand in turn, main hand
	 * first, is used on the client and then on the server, until the client's use is accepted.
	 * Returns the menu the server player then has open.
	 */
	public static class_1703 useKey(class_746 clientPlayer, class_3222 player) {
		for (class_1268 hand : class_1268.values()) {
			class_1269 result = clientPlayer.method_5998(hand).method_7909().method_7836(clientPlayer.method_37908(), clientPlayer, hand);
			use(player, hand);
			if (result instanceof class_1269.class_9860)
				break;
		}
		return player.field_7512;
	}

	public static void tick(class_1657 player) {
		player.method_5773();
		PlayerEvents.END_PLAYER_TICK.invoker().onEndTick(player);
	}

	private static void report(String step, boolean ok) {
		System.out.println((ok ? "  ok: " : "  FAILED: ") + step);
		failed |= !ok;
	}
}
