/*
 * Example: clamp(15, 0, 10) gives 10. If min is greater than max, min is returned.
 */
package util;

public final class Numbers {

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
