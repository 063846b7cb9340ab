// Stand-in for media3's ParserException: only the members this project calls.
package androidx.media3.common;

import java.io.IOException;

public final class ParserException {
    public static IOException createForMalformedContainer(Throwable cause, String message) {
        // Plain IOException here; media3 returns a ParserException marking malformed content.
        return new IOException(message, cause);
    }
}
