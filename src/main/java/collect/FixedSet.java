/*
 * Read-only set view over a backing set: iteration and size read the backing set directly, and the
 * AbstractSet mutators throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class FixedSet extends AbstractSet {
    private final Set items;

    FixedSet(Set items) {
        this.items = items;
    }

    public Iterator readOnlyIterator() {
        return items.iterator();
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
