/*
 * Checks the backpack items end to end on a started game. One parameterized test runs the same
 * open, store, reload and key checks over twelve backpack items. Three more tests cover loading
 * limits, a stack that fails to encode, and binding to the off hand.
 */
package evvavo.simplebackpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

class BackpackTest {
	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Game.start();
	}

	@ParameterizedTest
	@CsvSource({"backpacksmall, 18, Small Backpack, backpacksmallred", "backpacksmallred, 18, Small Red Backpack, backpacksmallblue", "backpacksmallblue, 18, Small Blue Backpack, backpacksmallgreen",
			"backpacksmallgreen, 18, Small Green Backpack, backpacksmall", "backpackmedium, 36, Medium Backpack, backpackmediumred", "backpackmediumred, 36, Medium Red Backpack, backpackmediumblue",
			"backpackmediumblue, 36, Medium Blue Backpack, backpackmediumgreen", "backpackmediumgreen, 36, Medium Green Backpack, backpackmedium", "backpackbig, 55, Big Backpack, backpackbigred",
			"backpackbigred, 55, Big Red Backpack, backpackbigblue", "backpackbigblue, 55, Big Blue Backpack, backpackbiggreen", "backpackbiggreen, 55, Big Green Backpack, backpackbig"})
	void backpackKeepsWhatIsPutInUnderItsOwnKey(String name, int slots, String title, String sameSizeColour) {
		class_1799 backpack = new class_1799(Launcher.item(name));
		class_3222 player = Game.serverPlayer(backpack);
		class_310 client = Launcher.client();
		player.connection = client;
		// With another backpack in the off hand, the use key opens only the main hand's.
		player.method_31548().method_5447(class_1661.OFF_HAND_SLOT, new class_1799(Launcher.item(sameSizeColour)));
		client.field_1724.method_31548().method_5447(0, new class_1799(Launcher.item(name)));
		client.field_1724.method_31548().method_5447(class_1661.OFF_HAND_SLOT, new class_1799(Launcher.item(sameSizeColour)));
		class_1703 menu = Launcher.useKey(client.field_1724, player);
		// Subtracting the 27 main and 9 hotbar slots leaves the backpack slot count.
		assertEquals(slots, menu.field_7761.size() - 36);
		assertEquals(title, client.field_1755.getTitle().getString());
		player.method_31548().method_5447(9, new class_1799(Launcher.item("iron_stick"), 16));
		// Menu index slots is the first main-inventory slot, inventory slot 9, so shift-clicking
		// it moves the 16 sticks into backpack slot 0 and triggers a save.
		menu.method_7593(slots, 0, class_1713.field_7794, player);
		class_9279 data = backpack.method_58694(class_9334.field_49628);
		// One entry per backpack slot, empty ones included, under inventory_ plus the item name.
		assertEquals(slots, data.method_57461().method_10554("inventory_" + name).orElseThrow().size());
		player.method_7346();
		// Reopening reads the saved list back from the stack.
		assertEquals(16, Launcher.use(player, class_1268.field_5808).field_7761.get(0).method_7677().method_7947());
		class_1799 other = new class_1799(Launcher.item(sameSizeColour));
		other.method_57379(class_9334.field_49628, data);
		player.method_31548().method_5447(0, other);
		// The same data on a different backpack opens empty, since each item reads only its own
		// key.
		assertFalse(Launcher.use(player, class_1268.field_5808).field_7761.get(0).method_7681());
	}

	@Test
	void loadCutsALongerListAndLeavesUnreadableEntriesEmpty() {
		class_2520 sticks = class_1799.field_24671.encodeStart(class_2509.field_11560, new class_1799(Launcher.item("iron_stick"), 5)).result().orElseThrow();
		class_2487 unknownItem = new class_2487();
		unknownItem.method_10566("id", new class_2520.StringElement("simplebackpacks:nothing"));
		// Entries: 0 is not a compound, 1 has an unknown item id, 2 is an empty compound, 3 holds
		// five sticks, 4 to 17 are empty, and 18 holds sticks again past the last slot.
		class_2499 list = new class_2499();
		list.add(new class_2520.StringElement("not a compound"));
		list.add(unknownItem);
		list.add(new class_2487());
		list.add(sticks);
		while (list.size() < 18)
			list.add(new class_2487());
		list.add(sticks);
		class_2487 saved = new class_2487();
		saved.method_10566("inventory_backpacksmall", list);
		class_1799 backpack = new class_1799(Launcher.item("backpacksmall"));
		backpack.method_57379(class_9334.field_49628, class_9279.method_57456(saved));
		class_1703 menu = Launcher.use(Game.serverPlayer(backpack), class_1268.field_5808);
		// Only slot 3 loads; the sticks at entry 18 are cut off.
		assertEquals(List.of(3), IntStream.range(0, 18).filter(i -> menu.field_7761.get(i).method_7681()).boxed().toList());
		assertEquals(5, menu.field_7761.get(3).method_7677().method_7947());
	}

	@Test
	void aStackThatFailsToEncodeLeavesTheLaterSlotsInPlace() {
		class_1799 backpack = new class_1799(Launcher.item("backpacksmall"));
		class_3222 player = Game.serverPlayer(backpack);
		class_1703 menu = Launcher.use(player, class_1268.field_5808);
		class_1799 needsRegistries = new class_1799(Launcher.item("iron_frame"));
		// The stack carries a component of an anonymous type; the test relies on it failing to
		// encode in slot 0.
		needsRegistries.method_57379(new class_9331<String>() {
		}, "enchanted");
		menu.field_7761.get(0).method_53512(needsRegistries);
		menu.field_7761.get(1).method_53512(new class_1799(Launcher.item("iron_stick"), 5));
		player.method_7346();
		// Slot 1 still reloads because slot 0 left a placeholder entry.
		assertEquals(5, Launcher.use(player, class_1268.field_5808).field_7761.get(1).method_7677().method_7947());
	}

	@Test
	void offHandUseBindsTheMenuToTheOffHandStack() {
		class_3222 player = Game.serverPlayer(new class_1799(Launcher.item("iron_stick"), 3));
		class_1661 inventory = player.method_31548();
		class_1799 backpack = new class_1799(Launcher.item("backpackmediumblue"));
		inventory.method_5447(class_1661.OFF_HAND_SLOT, backpack);
		class_1703 menu = Launcher.use(player, class_1268.field_5810);
		// With 36 backpack and 27 main slots, index 63 is the first hotbar slot, inventory slot 0,
		// so its 3 sticks move into the backpack and the save lands on the off-hand stack.
		menu.method_7593(63, 0, class_1713.field_7794, player);
		assertNotNull(backpack.method_58694(class_9334.field_49628));
		inventory.method_5447(0, class_1799.field_8037);
		// Emptying the main hand does not matter to a menu bound to the off hand, but putting a
		// copy in the off hand does.
		assertTrue(menu.method_7597(player));
		inventory.method_5447(class_1661.OFF_HAND_SLOT, backpack.method_7972());
		assertFalse(menu.method_7597(player));
	}
}
