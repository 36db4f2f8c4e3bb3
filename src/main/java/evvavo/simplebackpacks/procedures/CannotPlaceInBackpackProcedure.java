package evvavo.simplebackpacks.procedures;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class CannotPlaceInBackpackProcedure {
	public static boolean eventResult = true;

	/**
	 * Slot filter: true for the items of the mod's item tag, which backpack slots refuse; false
	 * for an empty stack and for every other item.
	 */
	public static boolean execute(class_1799 itemstack) {
		// Any stack whose item is the empty stack's item returns false before the tag is looked
		// up.
		if (itemstack.method_7909() == class_1799.field_8037.method_7909()) {
			return false;
		}
		// The tag key is built on every call. Which items are refused depends on the tag's data,
		// not on this code.
		if (itemstack.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("simplebackpacks:containerplacementfilter")))) {
			return true;
		}
		return false;
	}
}
