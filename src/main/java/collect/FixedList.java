/*
 * Abstract read-only list. copyOf returns an existing FixedList as is, and otherwise snapshots the
 * collection into a new array-backed list.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList extends AbstractList {

    public static FixedList copyOf(Collection items) {
        return items instanceof FixedList ? (FixedList) items : new ArrayFixedList(items.toArray());
    }
}
