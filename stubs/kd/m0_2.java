// Stand-in for jsoup's start tag token: only the members this project calls.
package kd;

public final class m0_2 extends p0_2 {
    public m0_2(int type, b_2 builder) {
        super(type);
    }
}
