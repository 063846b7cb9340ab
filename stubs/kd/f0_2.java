// Stand-in for jsoup's ParseSettings: only the members this project calls.
package kd;

public final class f0_2 {
    public static final f0_2 c = new f0_2(null);

    public f0_2(f0_2 from) {
    }
}
