/*
 * Read-only list over a fixed array: get and size read the array directly, and AbstractList makes
 * every mutating call throw UnsupportedOperationException. EMPTY is a single shared instance with
 * no items.
 */
package collect;

public class ArrayFixedList extends FixedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    private final Object[] items;

    ArrayFixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
