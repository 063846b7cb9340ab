/*
 * PlaybackError subtype for transport problems, built from a message only.
 */
package rtsp;

import playback.PlaybackError;

public final class TransportException extends PlaybackError {

    public TransportException(String message) {
        super(message);
    }
}
