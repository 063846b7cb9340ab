/*
 * Parses an RTP-Info header value into a fixed list of per-stream entries, each holding a resolved
 * URI, a sequence number and an RTP timestamp. Entries are separated by commas and their
 * parameters by semicolons.
 */
package rtsp;

import android.net.Uri;

import collect.ArrayFixedList;
import collect.FixedListBuilder;
import media.MalformedDataException;

public final class RtpInfoParser {

    public final Uri uri;
    public final long sequence;
    public final long rtpTime;

    private RtpInfoParser(Uri uri, long sequence, long rtpTime) {
        this.uri = uri;
        this.sequence = sequence;
        this.rtpTime = rtpTime;
    }

    public static ArrayFixedList parse(Uri base, String header) throws MalformedDataException {
        FixedListBuilder builder = new FixedListBuilder(4);
        for (String entry : header.split(",")) {
            Uri uri = null;
            long sequence = -1;
            long rtpTime = -1;
            for (String param : entry.trim().split(";")) {
                String[] pair = param.split("=", 2);
                try {
                    switch (pair[0]) {
                        case "url" -> uri = pair[1].startsWith("rtsp://") ? Uri.parse(pair[1]) : base.buildUpon().appendEncodedPath(pair[1]).build();
                        case "seq" -> sequence = Long.parseLong(pair[1]);
                        case "rtptime" -> rtpTime = Long.parseLong(pair[1]);
                        // An unknown parameter name rejects the whole header; an empty header
                        // splits into one empty parameter, so it is rejected too.
                        default -> throw MalformedDataException.create(param, null);
                    }
                } catch (RuntimeException e) {
                    throw MalformedDataException.create(param, e);
                }
            }
            if (uri == null) throw MalformedDataException.create(entry, null);
            builder.add(new RtpInfoParser(uri, sequence, rtpTime));
        }
        return builder.build();
    }
}
