/*
 * Checked playback exception built from either a message or a cause.
 */
package playback;

public class PlaybackError extends Exception {

    public PlaybackError(String message) {
        super(message);
    }

    public PlaybackError(Throwable cause) {
        super(cause);
    }
}
