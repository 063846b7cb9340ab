// Stand-in for jsoup's TextNode whitespace check: only the members this project calls.
package jsoup.nodes;

public final class TextNode {
    public static boolean lastCharIsWhitespace(StringBuilder text) {
        return text.length() != 0 && text.charAt(text.length() - 1) == ' ';
    }
}
