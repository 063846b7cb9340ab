// Stand-in for jsoup's end tag token: only the members this project calls.
package kd;

public final class l0_2 extends p0_2 {
    public l0_2(int type, b_2 builder) {
        super(type);
    }
}
