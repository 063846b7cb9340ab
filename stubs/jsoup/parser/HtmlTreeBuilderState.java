// Stand-in for jsoup's HtmlTreeBuilderState: only the members this project calls.
package jsoup.parser;

public enum HtmlTreeBuilderState {
    Initial
}
