// Stand-in for jsoup's Token: only the members this project calls.
package kd;

public class p0_2 {
    public final int a;

    public p0_2(int type) {
        a = type;
    }

    public void f() {
    }
}
