package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's NbtList (not the game's code).
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> elements = new ArrayList<>();

	public class_2520 method_10534(int index) {
		return get(index);
	}

	@Override
	public class_2520 get(int index) {
		return elements.get(index);
	}

	@Override
	public int size() {
		return elements.size();
	}

	/**
	 * With no set or remove here, both throw UnsupportedOperationException, unlike the game's
	 * list.
	 */
	@Override
	public void add(int index, class_2520 element) {
		elements.add(index, element);
	}

	@Override
	public class_2499 copy() {
		class_2499 copy = new class_2499();
		for (class_2520 element : elements)
			copy.add(element.copy());
		return copy;
	}
}
