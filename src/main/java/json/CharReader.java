/*
 * Hands characters to the parser one at a time and keeps the position for error messages.
 */
package json;

import java.io.IOException;
import java.io.Reader;

/** Character reader for the JSON parser: one character of look-ahead, with line and column. */
public final class CharReader {
    public final Reader reader;
    public int line = 1;
    public int column;
    /**
     * -2 marks an empty look-ahead, since -1 already means end of input.
     */
    private int peeked = -2;

    public CharReader(Reader reader) {
        this.reader = reader;
    }

    /** The next character without consuming it, -1 at end of input. */
    public int peek() throws JsonException {
        if (peeked == -2) {
            try {
                peeked = reader.read();
            } catch (IOException ex) {
                // A read failure becomes a JsonException that carries the position reached so far.
                throw error(ex, "Could not read JSON", true);
            }
        }
        return peeked;
    }

    /** Consumes and returns the next character, -1 at end of input. */
    public int read() throws JsonException {
        int ch = peek();
        // Cleared so the next peek fetches a new character from the reader.
        peeked = -2;
        if (ch == '\n') {
            line++;
            column = 0;
        } else if (ch != -1) {
            column++;
        }
        return ch;
    }

    public JsonException error(Throwable cause, String message, boolean withPosition) {
        return new JsonException(withPosition ? message + " at line " + line + " column " + column : message, cause);
    }
}
