/*
 * Stores the latest value from each callback in a public field so callers can read it afterwards:
 * the last repeat mode, playback state, cue list or video size. Each call overwrites the previous
 * value, and nothing else happens.
 */
package media;

import java.util.List;

public class StateListener {

    public int repeatMode;
    public int playbackState;
    public List cues;
    public androidx.media3.common.VideoSize videoSize;

    public void onModeChanged(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void onStateChanged(int playbackState) {
        this.playbackState = playbackState;
    }

    public void onListUpdated(List cues) {
        this.cues = cues;
    }

    public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
