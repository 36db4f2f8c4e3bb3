/*
 * A plain item that adds nothing to class_1792; registered as iron_frame.
 */
package evvavo.simplebackpacks.item;

import net.minecraft.class_1792;

public class BackpackIronFrameItem extends class_1792 {
	public BackpackIronFrameItem(class_1792.class_1793 properties) {
		super(properties);
	}
}
