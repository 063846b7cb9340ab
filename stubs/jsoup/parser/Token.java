// Stand-in for jsoup's Token: only the members this project calls.
package jsoup.parser;

public class Token {
    public final int type;

    public Token(int type) {
        this.type = type;
    }

    /**
     * Empty, so tag tokens keep their state; jsoup's reset clears a tag's name and attributes.
     */
    public void reset() {
    }

    public static final class StartTag extends Token {
        public StartTag(int type, HtmlTreeBuilder builder) {
            super(type);
        }
    }

    public static final class EndTag extends Token {
        public EndTag(int type, HtmlTreeBuilder builder) {
            super(type);
        }
    }

    public static final class Character extends Token {
        public final Character data = this;
        public final StringBuilder text = new StringBuilder();

        public Character() {
            super(5);
        }

        public boolean hasData() {
            return text.length() > 0;
        }

        @Override
        public void reset() {
            text.setLength(0);
        }
    }
}
