/*
 * Builds and sends RTSP requests for the RtspClient held in content. buildRequest strips user info
 * from the URI, numbers the request from code and then advances it, adds Authorization when the
 * client has both auth info and credentials, and copies the extra headers. send files the request
 * under its CSeq in the client's pending map and writes its lines to the channel. retry rebuilds
 * the last sent request, so it needs a prior send.
 */
package app.handlers;

import android.net.Uri;

import app.net.MultiAdapter;

import collect.FixedMap;

import java.util.Map;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspRequest;

// A reply (code, headers, body) or, holding the client in content, the sender whose code is the next CSeq.
public final class RtspMessage {

    public int code;
    public final Object headers;
    public final Object content;
    private RtspRequest last;

    public RtspMessage(int code, Object headers, Object content) {
        this.code = code;
        this.headers = headers;
        this.content = content;
    }

    public RtspRequest buildRequest(int method, String sessionId, FixedMap extra, Uri uri) {
        RtspClient client = (RtspClient) content;
        String authority = uri.getEncodedAuthority();
        // Keeps only what follows the last '@', so user:pw@host:554 becomes host:554. Without an
        // '@', lastIndexOf gives -1 and the whole authority stays.
        uri = uri.buildUpon().encodedAuthority(authority.substring(authority.lastIndexOf('@') + 1)).build();
        // code++ passes the current value and then advances it, so consecutive requests get 5, 6,
        // 7 and so on.
        MultiAdapter builder = new MultiAdapter(client.userAgent, sessionId, code++);
        if (client.authInfo != null && client.credentials != null) {
            try {
                builder.addValue("Authorization", client.authInfo.header(client.credentials, method, uri));
            } catch (Exception e) {
                // A failure while computing the header, such as a missing digest algorithm, is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        for (Object entry : extra.entrySet()) {
            builder.addValue((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        return new RtspRequest(uri, method, new RtspHeaders(builder), extra);
    }

    public void send(RtspRequest request) {
        RtspClient client = (RtspClient) content;
        // The CSeq text must parse as an int, or parseInt throws before anything is recorded or
        // sent.
        client.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
        last = request;
        client.channel.send(request.lines());
    }

    public void retry() {
        // Uses a fresh sequence number and the client's current session id, while keeping the last
        // request's method, extras and URI.
        send(buildRequest(last.method, ((RtspClient) content).sessionId, last.extra, last.uri));
    }
}
