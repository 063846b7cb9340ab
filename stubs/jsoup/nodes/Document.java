// Stand-in for jsoup's Document with its parser field: only the members this project calls.
package jsoup.nodes;

public class Document extends org.jsoup.nodes.Document {
    public jsoup.parser.Parser parser;

    public Document() {
        super("");
    }
}
