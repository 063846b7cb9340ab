// Stand-in for Kotlin's Intrinsics: only the members this project calls.
package ab;

public final class h {
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
