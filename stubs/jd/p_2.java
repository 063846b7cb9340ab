// Stand-in for jsoup's NodeIterator: only the members this project calls.
package jd;

import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.NodeIterator;
import org.jsoup.nodes.TextNode;

public final class p_2 implements Iterator {
    private final Iterator<Node> nodes;
    private final Class type;
    private o_2 next;

    public p_2(o_2 root, Class type) {
        this.nodes = new NodeIterator<>(root.node, Node.class);
        this.type = type;
    }

    @Override
    public boolean hasNext() {
        while (next == null && nodes.hasNext()) {
            Node node = nodes.next();
            o_2 wrapped = node instanceof Element ? new j_2((Element) node) : node instanceof TextNode ? new v_2((TextNode) node) : new o_2(node);
            next = type.isInstance(wrapped) ? wrapped : null;
        }
        return next != null;
    }

    @Override
    public Object next() {
        hasNext();
        o_2 result = next;
        next = null;
        return result;
    }
}
