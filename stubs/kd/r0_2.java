// Stand-in for jsoup's Tokeniser: only the members this project calls.
package kd;

public final class r0_2 {
    public final a_2 a;
    public s0_2 c = s0_2.Data;
    public p0_2 d;
    public boolean e;
    public final h0 k = new h0();

    public r0_2(b_2 builder) {
        a = builder.b;
    }
}
