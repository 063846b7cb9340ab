// Stand-in for jsoup's HtmlTreeBuilderState: only the members this project calls.
package kd;

public enum HtmlTreeBuilderState {
    Initial
}
