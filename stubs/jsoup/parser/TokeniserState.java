// Stand-in for jsoup's TokeniserState: only the members this project calls.
package jsoup.parser;

public enum TokeniserState {
    Data;

    public void read(Tokeniser tokeniser, CharacterReader reader) {
        // Reads everything as text, tags included.
        tokeniser.charPending.text.append(reader.consumeToEnd());
        tokeniser.emitPending = new Token(7);
        tokeniser.isEmitPending = true;
    }
}
