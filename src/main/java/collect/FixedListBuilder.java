/*
 * Collects items in order and turns them into an array-backed fixed list. build copies the items,
 * so later adds do not change lists already built.
 */
package collect;

import java.util.ArrayList;

public final class FixedListBuilder {
    private final ArrayList items;

    public FixedListBuilder(int expectedSize) {
        items = new ArrayList(expectedSize);
    }

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFixedList build() {
        return new ArrayFixedList(items.toArray());
    }
}
