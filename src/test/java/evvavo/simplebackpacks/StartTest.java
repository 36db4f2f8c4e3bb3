/*
 * Checks what the mod's start registers: fifteen items under the simplebackpacks namespace, three
 * backpack menu types and a creative tab. It also checks the tab's entries in ITEMS order, its
 * icon, its title and two item names in English.
 */
package evvavo.simplebackpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evvavo.simplebackpacks.init.SimplebackpacksModItems;
import evvavo.simplebackpacks.init.SimplebackpacksModMenus;
import evvavo.simplebackpacks.init.SimplebackpacksModTabs;

import net.fabricmc.loader.Launcher;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

class StartTest {
	/** The registry names in the order of the creative tab. */
	private static final String[] ITEMS = {"backpacksmall", "backpackmedium", "backpackbig", "backpacksmallred", "backpacksmallblue", "backpacksmallgreen", "backpackmediumred", "backpackmediumblue",
			"backpackmediumgreen", "backpackbigred", "backpackbigblue", "backpackbiggreen", "iron_stick", "iron_frame", "durable_iron_frame"};

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Game.start();
	}

	@Test
	void commonStartRegistersItemsMenuTypesAndTab() {
		Set<class_1792> items = Arrays.stream(ITEMS).map(Launcher::item).collect(Collectors.toSet());
		// Fifteen distinct results mean that no two names resolve to the same item.
		assertEquals(15, items.size());
		assertSame(SimplebackpacksModItems.DURABLE_IRON_FRAME, Launcher.item("durable_iron_frame"));
		// Looked up by id, each menu type must be the very object kept in SimplebackpacksModMenus.
		assertSame(SimplebackpacksModMenus.BACKPACKSMALLCONTAINER, class_7923.field_41187.method_63535(class_2960.method_60654("simplebackpacks:backpacksmallcontainer")));
		assertSame(SimplebackpacksModMenus.BACKPACKMEDIUMCONTAINER, class_7923.field_41187.method_63535(class_2960.method_60654("simplebackpacks:backpackmediumcontainer")));
		assertSame(SimplebackpacksModMenus.BACKPACKBIGCONTAINER, class_7923.field_41187.method_63535(class_2960.method_60654("simplebackpacks:backpackbigcontainer")));
		// TAB_BACKPACKS.value() has to equal the id under which the tab registry holds the tab
		// found at simplebackpacks:backpacks.
		assertEquals(SimplebackpacksModTabs.TAB_BACKPACKS.value(), class_7923.field_44687.method_10221(class_7923.field_44687.method_63535(class_2960.method_60654("simplebackpacks:backpacks"))));
	}

	@Test
	void creativeTabListsTheItemsInOrderUnderItsTitleAndIcon() {
		class_1761 tab = class_7923.field_44687.method_63535(SimplebackpacksModTabs.TAB_BACKPACKS.value());
		// Builds the tab's entries before they are read below, as Launcher.main also does.
		tab.method_47306(new class_1761.class_8128(class_7701.field_40182));
		// Compares item by item, so both the set and the order of entries count.
		assertEquals(Arrays.stream(ITEMS).map(Launcher::item).toList(), tab.method_47313().stream().map(class_1799::method_7909).toList());
		// The icon is the plain big backpack, not a coloured one.
		assertSame(Launcher.item("backpackbig"), tab.method_7747().method_7909());
		assertEquals("Backpacks", tab.method_7737().getString());
		assertEquals(List.of("Small Backpack", "Durable Iron Frame"), List.of(Launcher.item("backpacksmall").getName().getString(), Launcher.item("durable_iron_frame").getName().getString()));
	}
}
