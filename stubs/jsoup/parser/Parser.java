// Stand-in for jsoup's Parser: only the members this project calls.
package jsoup.parser;

import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.ParseSettings;

public final class Parser {
    public final HtmlTreeBuilder treeBuilder;
    public final ParseErrorList errors = ParseErrorList.noTracking();
    public final ParseSettings settings = ParseSettings.htmlDefault;
    public TagSet tagSet;

    public Parser(HtmlTreeBuilder builder) {
        treeBuilder = builder;
    }
}
