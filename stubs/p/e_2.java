// Stand-in for Glide's internal part e_2: only the members this project calls.
package p;

public final class e_2 {
    public e_2(int kind) {
    }
}
