package playback;

import collect.FixedList;
import rtsp.SessionParser;

public interface SessionListener {

    void onFailure(String message, Throwable error);

    void onDescription(SessionParser description);

    void onPlaybackStarted(long startUs, FixedList rtpInfo);
}
