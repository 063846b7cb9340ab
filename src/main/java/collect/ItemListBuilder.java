/*
 * Collects items in order and copies them into a new ImmutableItems on each build, so later adds
 * leave lists already built unchanged.
 */
package collect;

import java.util.ArrayList;

public class ItemListBuilder {

    private final ArrayList<Object> items = new ArrayList<>();

    public ItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableItems build() {
        return new ImmutableItems(items.toArray());
    }
}
