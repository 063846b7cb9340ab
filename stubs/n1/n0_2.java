// Stand-in for the media library's parser failure: only the members this project calls.
package n1;

import java.io.IOException;

public final class n0_2 {
    public static IOException a(Throwable cause, String message) {
        return new IOException(message, cause);
    }
}
