// Stand-in for jsoup's Element text helper: only the members this project calls.
package jsoup.nodes;

import org.jsoup.internal.StringUtil;

public final class Element {
    /**
     * Normalises whitespace even inside pre, unlike jsoup.
     */
    public static void appendNormalisedText(StringBuilder text, org.jsoup.nodes.TextNode node) {
        StringUtil.appendNormalisedWhitespace(text, node.getWholeText(), TextNode.lastCharIsWhitespace(text));
    }
}
