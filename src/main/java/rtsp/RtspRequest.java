/*
 * Outgoing RTSP request whose lines method turns it into the text lines that RtspChannel.send
 * joins with CRLF.
 */
package rtsp;

import android.net.Uri;

import collect.FixedList;
import collect.FixedMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RtspRequest {

    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;
    public final FixedMap extra;

    public RtspRequest(Uri uri, int method, RtspHeaders headers, FixedMap extra) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.extra = extra;
    }

    /**
     * Produces the request line, then one "Name: value" line per header value, so a header with
     * two values gives two lines. Two empty strings follow, so the joined text ends with CRLF
     * CRLF.
     */
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        lines.add(RtspUtil.methodName(method) + " " + uri + " RTSP/1.0");
        for (Object entry : headers.values.map.entrySet()) {
            for (Object value : (FixedList) ((Map.Entry) entry).getValue()) lines.add(((Map.Entry) entry).getKey() + ": " + value);
        }
        lines.add("");
        lines.add("");
        return lines;
    }
}
