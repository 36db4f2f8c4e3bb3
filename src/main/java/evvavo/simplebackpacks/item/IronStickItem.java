/*
 * A plain item that adds nothing to class_1792; registered as iron_stick.
 */
package evvavo.simplebackpacks.item;

import net.minecraft.class_1792;

public class IronStickItem extends class_1792 {
	public IronStickItem(class_1792.class_1793 properties) {
		super(properties);
	}
}
