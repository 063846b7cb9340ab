// Stand-in for jsoup's Tokeniser: only the members this project calls.
package jsoup.parser;

public final class Tokeniser {
    public final CharacterReader reader;
    public TokeniserState state = TokeniserState.Data;
    public Token emitPending;
    public boolean isEmitPending;
    public final Token.Character charPending = new Token.Character();

    public Tokeniser(HtmlTreeBuilder builder) {
        reader = builder.reader;
    }
}
