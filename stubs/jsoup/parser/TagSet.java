// Stand-in for jsoup's TagSet: only the members this project calls.
package jsoup.parser;

public final class TagSet {
    public static final TagSet HtmlTagSet = new TagSet(null);

    public TagSet(TagSet original) {
    }
}
