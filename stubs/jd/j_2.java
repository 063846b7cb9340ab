// Stand-in for jsoup's Element: only the members this project calls.
package jd;

import org.jsoup.nodes.Element;

public class j_2 extends o_2 {
    public j_2(Element node) {
        super(node);
    }

    public String c0() {
        return ((Element) node).text();
    }
}
