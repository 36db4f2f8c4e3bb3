package evvavo.simplebackpacks.init;

import java.util.Map;

import evvavo.simplebackpacks.world.inventory.BackpackbigcontainerMenu;
import evvavo.simplebackpacks.world.inventory.BackpackmediumcontainerMenu;
import evvavo.simplebackpacks.world.inventory.BackpacksmallcontainerMenu;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class SimplebackpacksModMenus {
	/**
	 * These fields stay null until load runs. SimplebackpacksModScreens.clientLoad reads them, so
	 * it must be called after load.
	 */
	public static class_3917<BackpacksmallcontainerMenu> BACKPACKSMALLCONTAINER;
	public static class_3917<BackpackmediumcontainerMenu> BACKPACKMEDIUMCONTAINER;
	public static class_3917<BackpackbigcontainerMenu> BACKPACKBIGCONTAINER;

	/**
	 * Assigns the menu types; the menus' constructors read them, so no menu can be built before
	 * this runs. A client builds each menu from its type with the two-argument constructor.
	 */
	public static void load() {
		BACKPACKSMALLCONTAINER = register("backpacksmallcontainer", BackpacksmallcontainerMenu::new);
		BACKPACKMEDIUMCONTAINER = register("backpackmediumcontainer", BackpackmediumcontainerMenu::new);
		BACKPACKBIGCONTAINER = register("backpackbigcontainer", BackpackbigcontainerMenu::new);
	}

	/**
	 * Client side: each menu registers the tick handler that closes it once its backpack is gone.
	 */
	public static void clientLoad() {
		BackpacksmallcontainerMenu.screenInit();
		BackpackmediumcontainerMenu.screenInit();
		BackpackbigcontainerMenu.screenInit();
	}

	/**
	 * The id is simplebackpacks:<name>, so renaming an entry in load changes the registered id of
	 * that menu type.
	 */
	private static <T extends class_1703> class_3917<T> register(String name, class_3917.class_3918<T> factory) {
		return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("simplebackpacks", name), new class_3917<>(factory, class_7701.field_40182));
	}

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, class_1735> getSlots();
	}
}
