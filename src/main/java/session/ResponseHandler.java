/*
 * Response callbacks for an RtspClient held as client, together with an optional content object, a
 * kind code and a flag.
 */
package session;

import collect.FixedMap;

import rtsp.RtspClient;
import rtsp.SessionParser;

public final class ResponseHandler {

    public final Object client;
    public final Object content;
    public final int kind;
    public final boolean flag;

    public ResponseHandler(Object client, Object content, int kind, boolean flag) {
        this.client = client;
        this.content = content;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Forwards the reply's content, which must be a SessionParser, to the client's listener.
     */
    public void handleDescribe(ResponseHandler reply) {
        ((RtspClient) client).listener.onDescription((SessionParser) reply.content);
    }

    /**
     * Sets state to 1 and then, only if a seek is queued, sends a Range request starting at it.
     */
    public void handlePause() {
        RtspClient rtsp = (RtspClient) client;
        rtsp.state = 1;
        if (rtsp.pendingSeekUs == -9223372036854775807L) return;
        // Converts microseconds to seconds with three decimals, so 2500000 gives npt=2.500-;
        // Locale.US keeps the decimal separator a dot.
        String range = String.format(java.util.Locale.US, "npt=%.3f-", rtsp.pendingSeekUs / 1e6);
        rtsp.sender.send(rtsp.sender.buildRequest(6, rtsp.sessionId, FixedMap.create(1, new Object[]{"Range", range}, null), rtsp.uri));
    }
}
