// Stand-in for Kotlin's platform version holder: only the members this project calls.
package va;

public final class a_2 {
    public static Integer a;
}
