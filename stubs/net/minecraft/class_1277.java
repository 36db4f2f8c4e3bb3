package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's SimpleInventory (not the game's code): its listeners hear of every change.
 */
public class class_1277 implements class_1263 {
	private final class_2371<class_1799> stacks;
	private final List<class_1265> listeners = new ArrayList<>();

	public class_1277(int size) {
		this.stacks = class_2371.ofSize(size, class_1799.field_8037);
	}

	public void method_5489(class_1265 listener) {
		listeners.add(listener);
	}

	@Override
	public int method_5439() {
		return stacks.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		stacks.set(slot, stack);
		int max = Math.min(method_5444(), stack.method_7914());
		if (stack.method_7947() > max)
			stack.method_7939(max);
		method_5431();
	}

	@Override
	public void method_5431() {
		for (class_1265 listener : listeners)
			listener.method_5453(this);
	}
}
