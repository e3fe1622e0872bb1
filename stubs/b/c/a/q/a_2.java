// Stand-in (stubs/) for libGDX's Array.
package b.c.a.q;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/** Stand-in for libGDX's Array: a growable list whose size is the field b_4. */
public class a_2<T> implements Iterable<T> {

    private final ArrayList<T> items;
    public int b_4;

    public a_2(boolean ordered, int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void add(T value) {
        items.add(value);
        b_4 = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public T removeIndex(int index) {
        T value = items.remove(index);
        b_4 = items.size();
        return value;
    }

    /** Contains: compares with == when identity is set, with equals otherwise. */
    public boolean a(T value, boolean identity) {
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
