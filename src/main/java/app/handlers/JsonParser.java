/*
 * Parses JSON held in a String by pulling one token at a time from a CharReader. next classifies
 * each token and stores its kind in token, its decoded value in value, and a printable form in
 * tokenText. readToken enforces the comma and colon separators, and readValue recurses into
 * objects and arrays. parse must run first, because it creates the reader that the other methods
 * share.
 */
package app.handlers;

import java.io.StringReader;

import json.CharReader;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;

/** The JSON parser: readToken reads the next token, readValue the value that starts at the current token. */
public final class JsonParser {
    /**
     * OPEN_OBJECT through COLON equal one more than the character's position in "{}[],:", and END
     * is 0 because indexOf gives -1 for end of input.
     */
    public static final int END = 0, OPEN_OBJECT = 1, CLOSE_OBJECT = 2, OPEN_ARRAY = 3, CLOSE_ARRAY = 4,
            COMMA = 5, COLON = 6, VALUE = 7;

    public CharReader reader;
    /** The current token's text. */
    public String tokenText;
    public int token;
    /**
     * Null for the JSON literal null and for every token that is not a value.
     */
    public Object value;

    public static JsonParser create() {
        return new JsonParser();
    }

    /** Parses one value of any kind; anything after it is rejected. */
    public Object parse(String json) throws JsonException {
        reader = new CharReader(new StringReader(json));
        // Primes the first token, so readValue can start from it.
        readToken(false, false);
        Object result = readValue();
        // For example, "1 2" parses 1 and then fails here on the token 2.
        if (readToken(false, false) != END) {
            throw reader.error(null, "Expected end of input, got " + tokenText, true);
        }
        return result;
    }

    /**
     * Reads the next token and returns its type. With colon a ':' must come first; with comma a
     * ',' must come first unless the token closes an object or array.
     */
    public int readToken(boolean comma, boolean colon) throws JsonException {
        int type = next();
        // Precedence makes this colon || (comma && not a closer), so a closer right after a value
        // ends the container without needing a comma.
        if (colon || comma && type != CLOSE_OBJECT && type != CLOSE_ARRAY) {
            if (type != (colon ? COLON : COMMA)) {
                throw reader.error(null, "Expected '" + (colon ? ':' : ',') + "', got " + tokenText, true);
            }
            // A closer after a separator is rejected, which refuses [1,] and {"a":}.
            type = next();
            if (type == CLOSE_OBJECT || type == CLOSE_ARRAY) {
                throw reader.error(null, "Unexpected " + tokenText, true);
            }
        }
        return type;
    }

    /** The value that starts at the current token; its last token is the current one after. */
    public Object readValue() throws JsonException {
        if (token == OPEN_OBJECT) {
            JsonObject object = new JsonObject();
            // The first member is read without a comma and each later one with a comma; an empty
            // object ends at the first readToken.
            for (int type = readToken(false, false); type != CLOSE_OBJECT; type = readToken(true, false)) {
                // Names must be string tokens; a number or true is a VALUE but is rejected here.
                if (type != VALUE || !(value instanceof String)) {
                    throw reader.error(null, "Expected a name, got " + tokenText, true);
                }
                String name = (String) value;
                // Consumes the colon and reads the token after it, which readValue then starts
                // from.
                readToken(false, true);
                object.put(name, readValue());
            }
            return object;
        }
        if (token == OPEN_ARRAY) {
            JsonArray array = new JsonArray();
            for (int type = readToken(false, false); type != CLOSE_ARRAY; type = readToken(true, false)) {
                array.add(readValue());
            }
            return array;
        }
        if (token != VALUE) {
            throw reader.error(null, "Unexpected " + tokenText, true);
        }
        return value;
    }

    private int next() throws JsonException {
        int ch = reader.read();
        // Only these four characters count as whitespace.
        while (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
            ch = reader.read();
        }
        value = null;
        // End of input gets a readable label for error messages.
        tokenText = ch == -1 ? "end of input" : String.valueOf((char) ch);
        int index = "{}[],:".indexOf(ch);
        if (ch == -1 || index >= 0) {
            // The index+1 mapping turns end of input into END and '{' into OPEN_OBJECT.
            return token = index + 1;
        }
        token = VALUE;
        if (ch == '"') {
            value = string();
            tokenText = "\"" + value + "\"";
            return token;
        }
        StringBuilder text = new StringBuilder().append((char) ch);
        // A bare token runs until whitespace, a structural character, a quote or end of input, so
        // "tru" or "1a" is read whole and rejected afterwards.
        while (reader.peek() != -1 && " \t\n\r{}[],:\"".indexOf(reader.peek()) < 0) {
            text.append((char) reader.read());
        }
        tokenText = text.toString();
        switch (tokenText) {
            case "true": value = Boolean.TRUE; return token;
            case "false": value = Boolean.FALSE; return token;
            case "null": return token;
        }
        // The number grammar allows no leading zeros, no '+' sign and no bare '.', so 01, +1 and
        // .5 all fail.
        if (!tokenText.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            throw reader.error(null, "Unexpected " + tokenText, true);
        }
        // 12 gives Long 12. A fraction, an exponent or a value beyond the long range makes
        // parseLong throw, so 1e2 gives Double 100.0.
        try {
            value = Long.parseLong(tokenText);
        } catch (NumberFormatException ex) {
            value = Double.parseDouble(tokenText);
        }
        return token;
    }

    private String string() throws JsonException {
        StringBuilder text = new StringBuilder();
        for (int ch = reader.read(); ch != '"'; ch = reader.read()) {
            // A raw character below space, or reaching end of input before the closing quote, both
            // report an unterminated string.
            if (ch == -1 || ch < ' ') {
                throw reader.error(null, "Unterminated string", true);
            }
            if (ch == '\\') {
                ch = reader.read();
                // The position in this list picks the replacement from the parallel list below.
                int index = "\"\\/bfnrt".indexOf(ch);
                if (ch == 'u') {
                    // Reads exactly four characters; any non-hex one makes parseInt fail and
                    // becomes a bad-escape error.
                    String hex = "" + (char) reader.read() + (char) reader.read() + (char) reader.read() + (char) reader.read();
                    try {
                        // Each escape yields one UTF-16 unit, so a surrogate pair arrives as two
                        // escapes appended one after the other.
                        ch = Integer.parseInt(hex, 16);
                    } catch (NumberFormatException ex) {
                        throw reader.error(ex, "Bad escape \\u" + hex, true);
                    }
                } else if (index < 0) {
                    throw reader.error(null, "Bad escape", true);
                } else {
                    // For example, 'n' sits at position 5 in both lists and becomes a newline.
                    ch = "\"\\/\b\f\n\r\t".charAt(index);
                }
            }
            text.append((char) ch);
        }
        return text.toString();
    }
}
