// Stand-in for the Kotlin string-builder helpers: only the members this project calls.
package ka;

public final class d {
    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
