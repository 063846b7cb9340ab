// Stand-in for jsoup's TextNode: only the members this project calls.
package jd;

import org.jsoup.nodes.TextNode;

public class v_2 extends o_2 {
    public v_2(TextNode node) {
        super(node);
    }

    public String Q() {
        return ((TextNode) node).getWholeText();
    }
}
