// Stand-in for Glide's memoizing supplier: only the members this project calls.
package b7;

public final class h {
    private final c6.c_2 source;
    private Object value;

    public h(c6.c_2 source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
