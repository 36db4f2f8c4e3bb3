/*
 * Checks the client half of the mod through the launcher. Each test builds a fresh client, opens a
 * backpack menu by its id in the simplebackpacks namespace, and then asserts which screen the
 * client shows, what that screen draws, or whether a player tick closes it. A screen stays open
 * only while a backpack of its own size is in one of the hands. The last test calls the three tick
 * procedures directly with a server player and with null.
 */
package evvavo.simplebackpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import evvavo.simplebackpacks.client.gui.BackpackbigcontainerScreen;
import evvavo.simplebackpacks.client.gui.BackpackmediumcontainerScreen;
import evvavo.simplebackpacks.client.gui.BackpacksmallcontainerScreen;
import evvavo.simplebackpacks.procedures.BackpackbigcontainerWhileThisGUIIsOpenTickProcedure;
import evvavo.simplebackpacks.procedures.BackpackmediumcontainerWhileThisGUIIsOpenTickProcedure;
import evvavo.simplebackpacks.procedures.BackpacksmallcontainerWhileThisGUIIsOpenTickProcedure;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

class ClientTest {
	/**
	 * The first test pairs each index with the screen class at the same index, and the third
	 * builds the texture path from the id.
	 */
	private static final List<String> MENUS = List.of("backpacksmallcontainer", "backpackmediumcontainer", "backpackbigcontainer");

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		// Game.start runs the launcher once per run, although each test class calls it from its
		// own BeforeAll.
		Game.start();
	}

	private static void open(class_310 client, String menu) {
		class_3917<?> type = class_7923.field_41187.method_63535(class_2960.method_60655("simplebackpacks", menu));
		// Opens the screen registered for this type on the given client with sync id 1, so
		// client.field_1755 holds it afterwards.
		class_3929.method_17541(type, client, 1, class_2561.method_43470("Backpack"));
	}

	@Test
	void clientStartRegistersScreensAndTickHandlers() {
		List<Class<?>> screens = List.of(BackpacksmallcontainerScreen.class, BackpackmediumcontainerScreen.class, BackpackbigcontainerScreen.class);
		for (int i = 0; i < MENUS.size(); i++) {
			class_310 client = Launcher.client();
			open(client, MENUS.get(i));
			assertInstanceOf(screens.get(i), client.field_1755);
			// The client player's own tick closes nothing in a client world, so the screen can
			// only be closed by the mod's END_PLAYER_TICK handler, and the player's hands are
			// empty.
			Launcher.tick(client.field_1724);
			assertNull(client.field_1755);
		}
	}

	/**
	 * Each row puts a backpack of the menu's size in one hand and one of another size in the
	 * other: slot 40 is the off hand and 40 - slot then gives slot 0, the selected hotbar slot, so
	 * the small and big rows use the off hand for the matching size and the medium row uses the
	 * main hand.
	 */
	@ParameterizedTest
	@CsvSource({"backpacksmallcontainer, backpacksmallgreen, 40, backpackmedium", "backpackmediumcontainer, backpackmediumred, 0, backpackbig", "backpackbigcontainer, backpackbigblue, 40, backpacksmall"})
	void screenStaysOpenOnlyWhileABackpackOfItsSizeIsInAHand(String menu, String sameSize, int slot, String otherSize) {
		class_310 client = Launcher.client();
		class_1661 inventory = client.field_1724.method_31548();
		inventory.method_5447(slot, new class_1799(Launcher.item(sameSize)));
		inventory.method_5447(40 - slot, new class_1799(Launcher.item(otherSize)));
		open(client, menu);
		Launcher.tick(client.field_1724);
		// The menu still open after the tick is the one for this id, so the other-size backpack
		// neither closed nor replaced it.
		assertEquals(menu, class_7923.field_41187.method_10221(client.field_1724.field_7512.getType()).path());
		inventory.method_5447(slot, class_1799.field_8037);
		Launcher.tick(client.field_1724);
		assertNull(client.field_1755);
		// With the screen closed, the player falls back to its own inventory menu.
		assertSame(client.field_1724.field_7498, client.field_1724.field_7512);
	}

	@Test
	void eachScreenDrawsItsBackgroundTexture() {
		for (String menu : MENUS) {
			class_310 client = Launcher.client();
			open(client, menu);
			class_332 context = new class_332();
			client.field_1755.method_25394(context, 0, 0, 0);
			// Exactly one background is drawn per screen, at textures/screens/<menu id>.png.
			assertEquals(List.of(class_2960.method_60655("simplebackpacks", "textures/screens/" + menu + ".png")), context.drawnTextures);
		}
	}

	@Test
	void tickProceduresCloseNothingForAPlayerOtherThanTheClientPlayer() {
		class_3222 player = Game.serverPlayer(new class_1799(Launcher.item("backpacksmall")));
		class_1703 menu = Launcher.use(player, class_1268.field_5808);
		// With the hand now empty, a procedure that acted on this player would close its menu.
		player.method_31548().method_5447(0, class_1799.field_8037);
		BackpacksmallcontainerWhileThisGUIIsOpenTickProcedure.execute(player);
		BackpackmediumcontainerWhileThisGUIIsOpenTickProcedure.execute(player);
		BackpackbigcontainerWhileThisGUIIsOpenTickProcedure.execute(player);
		// Null must be accepted without throwing.
		BackpacksmallcontainerWhileThisGUIIsOpenTickProcedure.execute(null);
		// The same menu object is still open, so none of the four calls closed or replaced it.
		assertSame(menu, player.field_7512);
	}
}
