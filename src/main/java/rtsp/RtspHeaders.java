/*
 * Immutable RTSP header multimap with lookups that accept known header names in any case.
 */
package rtsp;

import app.net.MultiAdapter;

import collect.FixedList;
import collect.FixedMultimap;

import java.util.Map;

import helper.RefHolder;

public final class RtspHeaders {
    /**
     * Standard spellings consulted by normalize through a linear, case-insensitive scan.
     */
    private static final String[] NAMES = {
            "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
            "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
            "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final FixedMultimap values;

    // builder is a MultiAdapter of kind 21 (its helper.RefHolder holds the map from normalized name to values)
    public RtspHeaders(MultiAdapter builder) {
        this.values = new FixedMultimap((Map) ((RefHolder) builder.target).value);
    }

    // The first value of the header, or null when it is absent.
    public String get(String name) {
        // Normalizing first lets get("cseq") find values stored under CSeq; unknown names must
        // match the stored key exactly.
        FixedList list = values.get(normalize(name));
        return list.isEmpty() ? null : (String) list.get(0);
    }

    // A known RTSP header name in its standard spelling, whatever the case given; others unchanged.
    public static String normalize(String name) {
        // For example, "content-length" returns "Content-Length" and "X-Custom" comes back as
        // "X-Custom".
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
