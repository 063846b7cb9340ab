// Stand-in for Kotlin's IntRange: only the members this project calls.
package eb;

public final class c_2 extends a_2 {
    public static final c_2 n = new c_2(1, 0, 1);

    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
