/*
 * Decides whether a track's MIME type is one of four subtitle types, and builds a parser that
 * carries that type.
 */
package subtitle;

import java.util.Arrays;
import java.util.List;

import media.TrackFormat;

public class ParserFactory {

    public static final List<String> MIME_TYPES = Arrays.asList("text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml");

    /**
     * Uses an exact, case-sensitive match, so a null or differently cased mimeType gives false.
     */
    public boolean supportsFormat(TrackFormat format) {
        return MIME_TYPES.contains(format.mimeType);
    }

    /**
     * Does no support check of its own, so any MIME type, null included, yields a parser.
     */
    public CueParser createParser(TrackFormat format) {
        return new CueParser(format.mimeType);
    }
}
