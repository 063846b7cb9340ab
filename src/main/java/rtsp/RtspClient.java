/*
 * Holds the state of one RTSP session and starts it. start connects the socket, which spawns the
 * RtspChannel reader, and then sends the first request. Responses return through responder on the
 * main looper. Failures go to listener or playbackListener depending on state.
 */
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import app.handlers.RtspMessage;

import auth.AuthInfo;
import auth.Credentials;

import collect.FixedMap;

import java.io.IOException;
import java.net.Socket;

import playback.PlaybackError;
import playback.SessionListener;

import session.ResponseHandler;

public final class RtspClient {

    public final RtspMessage sender = new RtspMessage(0, null, this);
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public final ResponseHandler responder = new ResponseHandler(this, null, 0, false);
    public final SessionListener listener;
    public final SessionListener playbackListener;
    public final String userAgent;
    public RtspChannel channel;
    public Uri uri;
    public String sessionId;
    public int state = -1;
    /**
     * Defaults to 60000 ms, the same fallback that RtspUtil.parseSession uses when no timeout is
     * given.
     */
    public long sessionTimeoutMs = 60000;
    /**
     * Sentinel meaning no seek is queued; ResponseHandler.handlePause sends a Range request only
     * when the value differs from it.
     */
    public long pendingSeekUs = -9223372036854775807L;
    public Credentials credentials;
    public AuthInfo authInfo;
    public boolean authRetried;
    public KeepAliveMonitor keepAlive;

    public RtspClient(SessionListener listener, SessionListener playbackListener, String userAgent, Uri uri) {
        this.listener = listener;
        this.playbackListener = playbackListener;
        this.userAgent = userAgent;
        this.uri = uri;
        // Credentials come from the URI user info, or are null when it has no user:password pair.
        this.credentials = RtspUtil.parseCredentials(uri);
    }

    public void start() throws IOException {
        // The Socket constructor connects synchronously, so start blocks until connected or throws
        // IOException; a URI without a port uses 554, the standard RTSP port.
        channel = new RtspChannel(this, new Socket(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554));
        state = 0;
        sender.send(sender.buildRequest(4, null, FixedMap.EMPTY, uri));
    }

    public void continueSetup() {
        // Asks the server to play from the very start with the range npt=0.000-.
        sender.send(sender.buildRequest(6, sessionId, FixedMap.create(1, new Object[]{"Range", "npt=0.000-"}, null), uri));
    }

    /**
     * Failures go to playbackListener only while state is 2, and to listener otherwise.
     */
    public static void dispatchError(RtspClient client, PlaybackError error) {
        (client.state == 2 ? client.playbackListener : client.listener).onFailure(error.getMessage(), error);
    }
}
