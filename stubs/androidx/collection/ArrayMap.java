// Stand-in for androidx.collection's array map: only the members this project calls.
package androidx.collection;

public final class ArrayMap {
    /**
     * Ignores the capacity and stores nothing; androidx's ArrayMap is a real map.
     */
    public ArrayMap(int capacity) {
    }
}
