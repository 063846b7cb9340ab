package app.handlers;

import java.io.StringReader;

import json.CharReader;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;

/** The JSON parser: c reads the next token, h the value that starts at the current token. */
public final class s_2 {
    public static final int END = 0, OPEN_OBJECT = 1, CLOSE_OBJECT = 2, OPEN_ARRAY = 3, CLOSE_ARRAY = 4,
            COMMA = 5, COLON = 6, VALUE = 7;

    public CharReader m_3;
    /** The current token's text. */
    public String i;
    public int token;
    public Object value;

    public static s_2 v() {
        return new s_2();
    }

    /** Parses one value of any kind; anything after it is rejected. */
    public Object t(String json) throws JsonException {
        m_3 = new CharReader(new StringReader(json));
        c(false, false);
        Object result = h();
        if (c(false, false) != END) {
            throw m_3.error(null, "Expected end of input, got " + i, true);
        }
        return result;
    }

    /**
     * Reads the next token and returns its type. With colon a ':' must come first; with comma a
     * ',' must come first unless the token closes an object or array.
     */
    public int c(boolean comma, boolean colon) throws JsonException {
        int type = next();
        if (colon || comma && type != CLOSE_OBJECT && type != CLOSE_ARRAY) {
            if (type != (colon ? COLON : COMMA)) {
                throw m_3.error(null, "Expected '" + (colon ? ':' : ',') + "', got " + i, true);
            }
            type = next();
            if (type == CLOSE_OBJECT || type == CLOSE_ARRAY) {
                throw m_3.error(null, "Unexpected " + i, true);
            }
        }
        return type;
    }

    /** The value that starts at the current token; its last token is the current one after. */
    public Object h() throws JsonException {
        if (token == OPEN_OBJECT) {
            JsonObject object = new JsonObject();
            for (int type = c(false, false); type != CLOSE_OBJECT; type = c(true, false)) {
                if (type != VALUE || !(value instanceof String)) {
                    throw m_3.error(null, "Expected a name, got " + i, true);
                }
                String name = (String) value;
                c(false, true);
                object.put(name, h());
            }
            return object;
        }
        if (token == OPEN_ARRAY) {
            JsonArray array = new JsonArray();
            for (int type = c(false, false); type != CLOSE_ARRAY; type = c(true, false)) {
                array.add(h());
            }
            return array;
        }
        if (token != VALUE) {
            throw m_3.error(null, "Unexpected " + i, true);
        }
        return value;
    }

    private int next() throws JsonException {
        int ch = m_3.read();
        while (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
            ch = m_3.read();
        }
        value = null;
        i = ch == -1 ? "end of input" : String.valueOf((char) ch);
        int index = "{}[],:".indexOf(ch);
        if (ch == -1 || index >= 0) {
            return token = index + 1;
        }
        token = VALUE;
        if (ch == '"') {
            value = string();
            i = "\"" + value + "\"";
            return token;
        }
        StringBuilder text = new StringBuilder().append((char) ch);
        while (m_3.peek() != -1 && " \t\n\r{}[],:\"".indexOf(m_3.peek()) < 0) {
            text.append((char) m_3.read());
        }
        i = text.toString();
        switch (i) {
            case "true": value = Boolean.TRUE; return token;
            case "false": value = Boolean.FALSE; return token;
            case "null": return token;
        }
        if (!i.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            throw m_3.error(null, "Unexpected " + i, true);
        }
        try {
            value = Long.parseLong(i);
        } catch (NumberFormatException ex) {
            value = Double.parseDouble(i);
        }
        return token;
    }

    private String string() throws JsonException {
        StringBuilder text = new StringBuilder();
        for (int ch = m_3.read(); ch != '"'; ch = m_3.read()) {
            if (ch == -1 || ch < ' ') {
                throw m_3.error(null, "Unterminated string", true);
            }
            if (ch == '\\') {
                ch = m_3.read();
                int index = "\"\\/bfnrt".indexOf(ch);
                if (ch == 'u') {
                    String hex = "" + (char) m_3.read() + (char) m_3.read() + (char) m_3.read() + (char) m_3.read();
                    try {
                        ch = Integer.parseInt(hex, 16);
                    } catch (NumberFormatException ex) {
                        throw m_3.error(ex, "Bad escape \\u" + hex, true);
                    }
                } else if (index < 0) {
                    throw m_3.error(null, "Bad escape", true);
                } else {
                    ch = "\"\\/\b\f\n\r\t".charAt(index);
                }
            }
            text.append((char) ch);
        }
        return text.toString();
    }
}
