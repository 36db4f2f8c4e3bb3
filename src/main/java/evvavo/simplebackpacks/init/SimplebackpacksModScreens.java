/*
 * Binds each of the three backpack menu types to the constructor of its screen, so the client can
 * build the matching screen when the server opens that menu. The menu type fields stay null until
 * their load method runs, so that must happen first.
 */
package evvavo.simplebackpacks.init;

import evvavo.simplebackpacks.client.gui.BackpackbigcontainerScreen;
import evvavo.simplebackpacks.client.gui.BackpackmediumcontainerScreen;
import evvavo.simplebackpacks.client.gui.BackpacksmallcontainerScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class SimplebackpacksModScreens {
	public static void clientLoad() {
		class_3929.method_17542(SimplebackpacksModMenus.BACKPACKSMALLCONTAINER, BackpacksmallcontainerScreen::new);
		class_3929.method_17542(SimplebackpacksModMenus.BACKPACKMEDIUMCONTAINER, BackpackmediumcontainerScreen::new);
		class_3929.method_17542(SimplebackpacksModMenus.BACKPACKBIGCONTAINER, BackpackbigcontainerScreen::new);
	}
}
