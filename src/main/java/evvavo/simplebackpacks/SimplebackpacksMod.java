package evvavo.simplebackpacks;

import evvavo.simplebackpacks.init.SimplebackpacksModItems;
import evvavo.simplebackpacks.init.SimplebackpacksModMenus;
import evvavo.simplebackpacks.init.SimplebackpacksModTabs;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point. The tab reads the item fields, so the items are loaded first.
 */
public class SimplebackpacksMod implements ModInitializer {
	@Override
	public void onInitialize() {
		SimplebackpacksModItems.load();
		SimplebackpacksModTabs.load();
		// The menu types are read only when a backpack is used, so registering them after the
		// items and the tab is enough.
		SimplebackpacksModMenus.load();
	}
}
