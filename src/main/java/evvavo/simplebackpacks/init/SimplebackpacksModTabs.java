/*
 * Registers the mod's single item group under the key simplebackpacks:backpacks. The group is
 * titled by the translation key item_group.simplebackpacks.backpacks, uses the plain big backpack
 * as its icon, and lists all fifteen items of SimplebackpacksModItems as entries.
 */
package evvavo.simplebackpacks.init;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SimplebackpacksModTabs {
	/**
	 * The key is built when the class loads, so other code can refer to it before load() registers
	 * the group.
	 */
	public static class_5321<class_1761> TAB_BACKPACKS = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("simplebackpacks", "backpacks"));

	public static void load() {
		// The icon supplier and the entries callback read SimplebackpacksModItems fields when they
		// are invoked, not when this line runs. Those fields must therefore be filled by
		// SimplebackpacksModItems.load() before the group's icon or contents are requested.
		class_2378.method_39197(class_7923.field_44687, TAB_BACKPACKS, class_1761.method_47307(class_1761.class_7915.field_41049, 0).method_47321(class_2561.method_43471("item_group.simplebackpacks.backpacks")).method_47320(() -> new class_1799(SimplebackpacksModItems.BACKPACKBIG)).method_47317((parameters, tabData) -> {
			// Entries keep this order: the three plain sizes, then the coloured variants grouped
			// by size, then the stick and the two frames.
			tabData.method_45421(SimplebackpacksModItems.BACKPACKSMALL);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKMEDIUM);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKBIG);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKSMALLRED);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKSMALLBLUE);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKSMALLGREEN);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKMEDIUMRED);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKMEDIUMBLUE);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKMEDIUMGREEN);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKBIGRED);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKBIGBLUE);
			tabData.method_45421(SimplebackpacksModItems.BACKPACKBIGGREEN);
			tabData.method_45421(SimplebackpacksModItems.IRON_STICK);
			tabData.method_45421(SimplebackpacksModItems.IRON_FRAME);
			tabData.method_45421(SimplebackpacksModItems.DURABLE_IRON_FRAME);
		}).method_47324());
	}
}
