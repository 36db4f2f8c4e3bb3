/*
 * Holds one static check for the medium backpack screen. execute() compares the items of the
 * method_6047 and method_6079 stacks of a living entity with the four medium backpack items, and
 * closes the screen through method_7346 only for a class_746. The logic matches the big and small
 * checks, with a different item set.
 */
package evvavo.simplebackpacks.procedures;

import evvavo.simplebackpacks.init.SimplebackpacksModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_746;

public class BackpackmediumcontainerWhileThisGUIIsOpenTickProcedure {
	public static boolean eventResult = true;

	/**
	 * Run each tick the medium backpack screen is open; closes it once no medium backpack of any
	 * colour is held.
	 */
	public static void execute(class_1297 entity) {
		// A null entity returns before any stack is read.
		if (entity == null)
			return;
		// Example: if a player's method_6079 stack holds the red medium backpack, the fourth test
		// is false, the whole && chain is false, and nothing closes. A big or small backpack
		// matches none of the eight tests, so the block runs.
		if (!((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUM)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUM)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMRED)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMRED)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMBLUE)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMBLUE)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMGREEN)
				&& !((entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037).method_7909() == SimplebackpacksModItems.BACKPACKMEDIUMGREEN)) {
			// Entities that are not a class_746 pass through without effect, even when no medium
			// backpack matched.
			if (entity instanceof class_746 _player)
				_player.method_7346();
		}
	}
}
