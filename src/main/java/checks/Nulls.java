/*
 * Throws NullPointerException naming the parameter when the value is null, and otherwise does
 * nothing.
 */
package checks;

public final class Nulls {

    public static void requireParam(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
