// Stand-in for jsoup's Element: only the members this project calls.
package jd;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

public class j_2 extends o_2 {
    public j_2(Element node) {
        super(node);
    }

    public String c0() {
        return ((Element) node).text();
    }

    public final Tag n = new Tag(((Element) node).tag().isBlock() ? 4 : 0);

    public static void S(StringBuilder text, v_2 node) {
        StringUtil.appendNormalisedWhitespace(text, ((TextNode) node.node).getWholeText(), v_2.T(text));
    }

    public static final class Tag {
        public final int n;

        Tag(int n) {
            this.n = n;
        }
    }
}
