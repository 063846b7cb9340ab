// Stand-in for Kotlin's IntProgression: only the members this project calls.
package eb;

public class a_2 {
    public final int i, l, m;

    public a_2(int first, int last, int step) {
        i = first;
        l = last;
        m = step;
    }
}
