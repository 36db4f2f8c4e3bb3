package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Minecraft's DefaultedList (not the game's code): a list of fixed size, or a growing
 * one.
 */
public class class_2371<E> extends AbstractList<E> {
	private final List<E> elements;

	private class_2371(List<E> elements) {
		this.elements = elements;
	}

	public static <E> class_2371<E> of() {
		return new class_2371<>(new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	public static <E> class_2371<E> ofSize(int size, E defaultValue) {
		Object[] elements = new Object[size];
		Arrays.fill(elements, defaultValue);
		return new class_2371<>(Arrays.asList((E[]) elements));
	}

	@Override
	public E get(int index) {
		return elements.get(index);
	}

	@Override
	public E set(int index, E element) {
		// Null is stored here; the game's list refuses it.
		return elements.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		elements.add(index, element);
	}

	@Override
	public int size() {
		return elements.size();
	}
}
