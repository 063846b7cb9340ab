/*
 * Checked exception that carries only a message describing a playback failure.
 */
package media;

public class PlaybackFailure extends Exception {

    public PlaybackFailure(String message) {
        super(message);
    }
}
