// Stand-in for jsoup's Parser: only the members this project calls.
package kd;

import java.util.ArrayList;

public final class d0_2 {
    public final b_2 i;
    public final ArrayList l = new ArrayList();
    public final ArrayList m = l;
    public f0_2 n;

    public d0_2(b_2 builder) {
        i = builder;
    }
}
