// Stand-in for the Kotlin string-builder helpers: only the members this project calls.
package a1;

public final class a_2 {
    public static String m(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
