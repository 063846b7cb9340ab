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

    public o_2 v() {
        Node next = node.nextSibling();
        return next instanceof org.jsoup.nodes.Element ? new j_2((org.jsoup.nodes.Element) next) : next instanceof org.jsoup.nodes.TextNode ? new v_2((org.jsoup.nodes.TextNode) next) : next == null ? null : new o_2(next);
    }
}
