package evvavo.simplebackpacks.client.gui;

import evvavo.simplebackpacks.world.inventory.BackpackbigcontainerMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of the big backpack menu: 212 x 186, the size that holds all of its slots with, on the
 * right and at the bottom, the border that their positions leave at the top left.
 */
@Environment(EnvType.CLIENT)
public class BackpackbigcontainerScreen extends class_465<BackpackbigcontainerMenu> {
	private static final class_2960 texture = class_2960.method_60655("simplebackpacks", "textures/screens/backpackbigcontainer.png");

	public BackpackbigcontainerScreen(BackpackbigcontainerMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		// These two values are also the drawn region and the texture size in the background pass,
		// so changing them rescales the image.
		this.field_2792 = 212;
		this.field_2779 = 186;
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Giving the region size as the texture size maps the whole image file onto the panel,
		// whatever its pixel dimensions.
		guiGraphics.method_25290(class_1921::method_62277, texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
	}
}
