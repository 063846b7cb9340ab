// Stand-in for jsoup's character token: only the members this project calls.
package kd;

public final class h0 extends p0_2 {
    public final h0 d = this;
    public final StringBuilder text = new StringBuilder();

    public h0() {
        super(5);
    }

    public boolean v() {
        return text.length() > 0;
    }

    @Override
    public void f() {
        text.setLength(0);
    }
}
