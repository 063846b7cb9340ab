// Stand-in for media3's Assertions: only the members this project calls.
package androidx.media3.common.util;

public final class Assertions {
    /**
     * Returns Object where media3's generic version returns the argument's own type.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
