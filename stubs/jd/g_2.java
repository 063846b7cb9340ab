// Stand-in for jsoup's Document: only the members this project calls.
package jd;

import org.jsoup.nodes.Document;

public class g_2 extends j_2 {
    public kd.d0_2 u;

    public g_2() {
        super(new Document(""));
    }
}
