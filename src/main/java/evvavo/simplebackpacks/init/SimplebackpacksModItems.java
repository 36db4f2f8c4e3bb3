/*
 * Creates and registers the mod's fifteen items under the simplebackpacks namespace, and keeps
 * each instance in a public static field that other classes read, such as the item group and the
 * held-stack checks. load() fills the fields in one pass. Each assignment goes through register(),
 * which builds a registry key from the namespace and the given name. It then passes that key,
 * together with the item's constructor reference, to class_1802.method_63747.
 */
package evvavo.simplebackpacks.init;

import java.util.function.Function;

import evvavo.simplebackpacks.item.BackpackIronFrameItem;
import evvavo.simplebackpacks.item.BackpackbigItem;
import evvavo.simplebackpacks.item.BackpackbigblueItem;
import evvavo.simplebackpacks.item.BackpackbiggreenItem;
import evvavo.simplebackpacks.item.BackpackbigredItem;
import evvavo.simplebackpacks.item.BackpackmediumItem;
import evvavo.simplebackpacks.item.BackpackmediumblueItem;
import evvavo.simplebackpacks.item.BackpackmediumgreenItem;
import evvavo.simplebackpacks.item.BackpackmediumredItem;
import evvavo.simplebackpacks.item.BackpacksmallItem;
import evvavo.simplebackpacks.item.BackpacksmallblueItem;
import evvavo.simplebackpacks.item.BackpacksmallgreenItem;
import evvavo.simplebackpacks.item.BackpacksmallredItem;
import evvavo.simplebackpacks.item.DurableIronFrameItem;
import evvavo.simplebackpacks.item.IronStickItem;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class SimplebackpacksModItems {
	/**
	 * The field has no initializer, so it stays null until load() runs, and any code that reads it
	 * earlier gets null.
	 */
	public static class_1792 BACKPACKBIG;
	public static class_1792 BACKPACKMEDIUM;
	public static class_1792 BACKPACKSMALL;
	public static class_1792 BACKPACKSMALLRED;
	public static class_1792 BACKPACKSMALLBLUE;
	public static class_1792 BACKPACKSMALLGREEN;
	public static class_1792 BACKPACKMEDIUMRED;
	public static class_1792 BACKPACKMEDIUMBLUE;
	public static class_1792 BACKPACKMEDIUMGREEN;
	public static class_1792 BACKPACKBIGRED;
	public static class_1792 BACKPACKBIGBLUE;
	public static class_1792 BACKPACKBIGGREEN;
	public static class_1792 IRON_STICK;
	public static class_1792 IRON_FRAME;
	public static class_1792 DURABLE_IRON_FRAME;

	/**
	 * Each name becomes the id simplebackpacks:<name>; for example, "backpacksmallred" gives
	 * simplebackpacks:backpacksmallred. Items are registered in the order of these lines.
	 */
	public static void load() {
		BACKPACKBIG = register("backpackbig", BackpackbigItem::new);
		BACKPACKMEDIUM = register("backpackmedium", BackpackmediumItem::new);
		BACKPACKSMALL = register("backpacksmall", BackpacksmallItem::new);
		BACKPACKSMALLRED = register("backpacksmallred", BackpacksmallredItem::new);
		BACKPACKSMALLBLUE = register("backpacksmallblue", BackpacksmallblueItem::new);
		BACKPACKSMALLGREEN = register("backpacksmallgreen", BackpacksmallgreenItem::new);
		BACKPACKMEDIUMRED = register("backpackmediumred", BackpackmediumredItem::new);
		BACKPACKMEDIUMBLUE = register("backpackmediumblue", BackpackmediumblueItem::new);
		BACKPACKMEDIUMGREEN = register("backpackmediumgreen", BackpackmediumgreenItem::new);
		BACKPACKBIGRED = register("backpackbigred", BackpackbigredItem::new);
		BACKPACKBIGBLUE = register("backpackbigblue", BackpackbigblueItem::new);
		BACKPACKBIGGREEN = register("backpackbiggreen", BackpackbiggreenItem::new);
		IRON_STICK = register("iron_stick", IronStickItem::new);
		// The id "iron_frame" and the field IRON_FRAME are bound to BackpackIronFrameItem, so the
		// class name does not match the id.
		IRON_FRAME = register("iron_frame", BackpackIronFrameItem::new);
		DURABLE_IRON_FRAME = register("durable_iron_frame", DurableIronFrameItem::new);
	}

	private static <I extends class_1792> I register(String name, Function<class_1792.class_1793, ? extends I> supplier) {
		return (I) class_1802.method_63747(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("simplebackpacks", name)), supplier);
	}
}
