/*
 * Array-backed read-only list whose builder method returns a new ItemListBuilder.
 */
package collect;

public class ImmutableItems extends ItemList {

    ImmutableItems(Object[] items) {
        super(items);
    }

    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
