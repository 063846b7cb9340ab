/*
 * Checked IOException for input that cannot be parsed; instances come only from create, and the
 * cause may be null.
 */
package media;

import java.io.IOException;

public final class MalformedDataException extends IOException {

    private MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(String message, Throwable cause) {
        return new MalformedDataException(message, cause);
    }
}
