// Stand-in for Glide's internal part f_2: only the members this project calls.
package m9;

public final class f_2 {
    public f_2(int kind) {
    }
}
