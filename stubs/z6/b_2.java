// Stand-in for Glide's no-transition factory: only the members this project calls.
package z6;

public final class b_2 {
    public static final b_2 a = new b_2();
}
