/*
 * Drives backpack menus on a server player by clicks, opening each backpack by using it from
 * hotbar slot 0. The tests check that backpack slots refuse backpacks and that shift-click moves
 * stacks both ways. When the backpack is full, shift-click falls back between main inventory and
 * hotbar, and the open backpack itself never moves. The indices show the layout: the backpack's
 * own slots first, then main slots 9 to 35, then hotbar slots 0 to 8.
 */
package evvavo.simplebackpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evvavo.simplebackpacks.procedures.CannotPlaceInBackpackProcedure;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

class MenuTest {
	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Game.start();
	}

	@Test
	void backpackSlotsRefuseBackpacksByClickAndShiftClickAndTakeOtherItems() {
		class_3222 player = Game.serverPlayer(new class_1799(Launcher.item("backpacksmall")));
		class_1661 inventory = player.method_31548();
		inventory.method_5447(9, new class_1799(Launcher.item("backpackbigred")));
		class_1703 menu = Launcher.use(player, class_1268.field_5808);
		// With 18 small-backpack slots first, index 18 is main slot 9, which holds the red big
		// backpack.
		menu.method_7593(18, 0, class_1713.field_7794, player);
		assertTrue(IntStream.range(0, 18).noneMatch(i -> menu.field_7761.get(i).method_7681()));
		// Every backpack slot refuses it, so it moves to hotbar slot 8 instead.
		assertSame(Launcher.item("backpackbigred"), inventory.method_5438(8).method_7909());
		menu.method_34254(new class_1799(Launcher.item("backpackmedium")));
		// A pickup click places nothing from a cursor holding a backpack, while the same click
		// with iron frames below places both.
		menu.method_7593(0, 0, class_1713.field_7790, player);
		assertFalse(menu.field_7761.get(0).method_7681());
		menu.method_34254(new class_1799(Launcher.item("iron_frame"), 2));
		menu.method_7593(0, 0, class_1713.field_7790, player);
		assertEquals(2, menu.field_7761.get(0).method_7677().method_7947());
		assertFalse(CannotPlaceInBackpackProcedure.execute(class_1799.field_8037));
	}

	@Test
	void shiftClickMovesBothWaysButNeverTheOpenBackpack() {
		class_1799 backpack = new class_1799(Launcher.item("backpackbig"));
		class_3222 player = Game.serverPlayer(backpack);
		class_1661 inventory = player.method_31548();
		inventory.method_5447(9, new class_1799(Launcher.item("iron_stick"), 10));
		class_1703 menu = Launcher.use(player, class_1268.field_5808);
		// The big backpack takes indices 0 to 54, so 55 is main slot 9, 56 is main slot 10 and 82
		// is hotbar slot 0, where the open backpack sits.
		menu.method_7593(55, 0, class_1713.field_7794, player);
		assertEquals(10, menu.field_7761.get(0).method_7677().method_7947());
		menu.method_7593(0, 0, class_1713.field_7794, player);
		assertEquals(10, inventory.method_5438(8).method_7947());
		// Shift-click, a swap into empty hotbar slot 1 and a swap from main slot 10 with hotbar
		// slot 0 are all tried on the open backpack.
		menu.method_7593(82, 0, class_1713.field_7794, player);
		menu.method_7593(82, 1, class_1713.field_7791, player);
		menu.method_7593(56, 0, class_1713.field_7791, player);
		// The same object with count 1 shows it was neither moved, split nor replaced by a copy.
		assertSame(backpack, inventory.method_5438(0));
		assertEquals(1, backpack.method_7947());
		inventory.method_5447(10, backpack);
		inventory.method_5447(0, class_1799.field_8037);
		// Once the backpack is out of both hands, this server-side tick closes the menu.
		Launcher.tick(player);
		assertSame(player.field_7498, player.field_7512);
	}

	@Test
	void shiftClickFallsBackBetweenMainInventoryAndHotbarWhenTheBackpackIsFull() {
		class_3222 player = Game.serverPlayer(new class_1799(Launcher.item("backpackmedium")));
		class_1661 inventory = player.method_31548();
		class_1703 menu = Launcher.use(player, class_1268.field_5808);
		// Fills all 36 medium-backpack slots with full stacks so that no shift-click from the
		// player can enter the backpack.
		for (int slot = 0; slot < 36; slot++)
			menu.field_7761.get(slot).method_53512(new class_1799(Launcher.item("iron_frame"), 64));
		inventory.method_5447(35, new class_1799(Launcher.item("iron_stick"), 7));
		// Index 62 is main slot 35, and with the backpack full the sticks go to the hotbar,
		// landing in slot 8.
		menu.method_7593(62, 0, class_1713.field_7794, player);
		assertEquals(7, inventory.method_5438(8).method_7947());
		// Index 71 is hotbar slot 8, and the sticks now go back to the main inventory, into slot
		// 9, the first empty one.
		menu.method_7593(71, 0, class_1713.field_7794, player);
		assertEquals(7, inventory.method_5438(9).method_7947());
	}
}
