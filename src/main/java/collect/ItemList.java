/*
 * Array-backed read-only list that adds nothing to ArrayFixedList.
 */
package collect;

public class ItemList extends ArrayFixedList {

    ItemList(Object[] items) {
        super(items);
    }
}
