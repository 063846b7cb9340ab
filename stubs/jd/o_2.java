// Stand-in for jsoup's Node: only the members this project calls.
package jd;

import org.jsoup.nodes.Node;

public class o_2 {
    public final Node node;

    public o_2(Node node) {
        this.node = node;
    }

    public boolean t(String name) {
        return node.nameIs(name);
    }

    public String z() {
        return node.outerHtml();
    }
}
