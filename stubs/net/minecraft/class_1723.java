package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerScreenHandler (not the game's code): the menu a player has when no
 * other is open. Its crafting grid and armor slots are not modelled.
 */
public class class_1723 extends class_1703 {
	/**
	 * Adds no slots, so every click on this menu is ignored; the game's menu has 46.
	 */
	public class_1723() {
		super(null, 0);
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return true;
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slot) {
		return class_1799.field_8037;
	}
}
