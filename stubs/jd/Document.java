// Stand-in for jsoup's Document with its parser field: only the members this project calls.
package jd;

public class Document extends org.jsoup.nodes.Document {
    public kd.Parser parser;

    public Document() {
        super("");
    }
}
