// Stand-in (stubs/) for libGDX's Array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/** Stand-in for libGDX's Array: a growable list whose size is the field size. */
public class Array<T> implements Iterable<T> {

    private final ArrayList<T> items;
    public int size;

    public Array(boolean ordered, int capacity) {
        // The ordered flag is ignored, so removal always shifts, unlike libGDX's unordered swap.
        items = new ArrayList<>(capacity);
    }

    public void add(T value) {
        items.add(value);
        size = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public T removeIndex(int index) {
        T value = items.remove(index);
        size = items.size();
        return value;
    }

    /** Compares with == when identity is set, with equals otherwise. */
    public boolean contains(T value, boolean identity) {
        for (T item : items) {
            if (identity ? item == value : Objects.equals(item, value)) return true;
        }
        return false;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
