// Stand-in for jsoup's CharacterReader: only the members this project calls.
package jsoup.parser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class CharacterReader {
    public Object newlinePositions;
    private final Reader reader;

    public CharacterReader(Reader reader) {
        this.reader = reader;
    }

    public String consumeToEnd() {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int read; (read = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, read);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return text.toString();
    }

    public void close() {
        try {
            reader.close();
        } catch (IOException ignored) {
        }
    }
}
