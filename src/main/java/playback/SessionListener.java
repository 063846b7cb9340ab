/*
 * Stores session callbacks in public fields: the latest failure message and error, the parsed
 * description, and the start time together with its RTP-Info list. Each callback overwrites the
 * earlier values.
 */
package playback;

import collect.FixedList;
import rtsp.SessionParser;

public class SessionListener {

    public String failure;
    public Throwable error;
    public SessionParser description;
    public long startUs;
    public FixedList rtpInfo;

    public void onFailure(String message, Throwable error) {
        this.failure = message;
        this.error = error;
    }

    public void onDescription(SessionParser description) {
        this.description = description;
    }

    public void onPlaybackStarted(long startUs, FixedList rtpInfo) {
        this.startUs = startUs;
        this.rtpInfo = rtpInfo;
    }
}
