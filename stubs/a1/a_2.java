// Stand-in for the string concatenation helper: only the members this project calls.
package a1;

public final class a_2 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
