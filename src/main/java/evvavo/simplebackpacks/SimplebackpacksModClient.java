/*
 * Client-side entry point: on client initialization it runs the screen registrations first and
 * then the menu registrations, each through its class's clientLoad().
 */
package evvavo.simplebackpacks;

import evvavo.simplebackpacks.init.SimplebackpacksModMenus;
import evvavo.simplebackpacks.init.SimplebackpacksModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value = EnvType.CLIENT)
public class SimplebackpacksModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		SimplebackpacksModScreens.clientLoad();
		SimplebackpacksModMenus.clientLoad();
	}
}
