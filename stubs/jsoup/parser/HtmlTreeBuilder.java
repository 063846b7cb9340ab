// Stand-in for jsoup's HtmlTreeBuilder: only the members this project calls.
package jsoup.parser;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.ParseSettings;

public final class HtmlTreeBuilder {
    public Parser parser;
    public CharacterReader reader;
    public Tokeniser tokeniser;
    public Document doc;
    public ArrayList stack;
    public String baseUri;
    public Token currentToken;
    public ParseSettings settings;
    public TagSet tagSet;
    public Token.StartTag start;
    public HtmlTreeBuilderState state;
    public Object originalState;
    public boolean baseUriSetFromDoc;
    public Object headElement;
    public Object formElement;
    public ArrayList formattingElements;
    public ArrayList tmplInsertMode;
    public ArrayList pendingTableCharacters;
    public Token.EndTag emptyEnd;
    public boolean framesetOk;
    public boolean fosterInserts;

    public void pop() {
        stack.remove(stack.size() - 1);
    }

    /**
     * Drops non-character tokens and reparses character text as a whole document, where jsoup
     * hands each token to the current state.
     */
    public void process(Token token) {
        if (token instanceof Token.Character) {
            Element parsed = Jsoup.parse(((Token.Character) token).text.toString(), baseUri);
            doc.appendChildren(new ArrayList<>(parsed.childNodes()));
        }
    }
}
