package net.minecraft;

/**
 * Stand-in for Minecraft's SlotActionType (not the game's code): PICKUP, QUICK_MOVE and SWAP.
 */
public enum class_1713 {
	/**
	 * The game's CLONE, THROW, QUICK_CRAFT and PICKUP_ALL are not here.
	 */
	field_7790, field_7794, field_7791
}
