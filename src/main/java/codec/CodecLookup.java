/*
 * Maps a Dolby Vision format to the base codec that its codecs string names: dvhe or dvh1 gives
 * HEVC, dvav or dva1 gives AVC, and anything else gives null.
 */
package codec;

import media.TrackFormat;

public final class CodecLookup {

    public static String alternativeMimeType(TrackFormat format) {
        if (!"video/dolby-vision".equals(format.mimeType) || format.codecs == null) return null;
        if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) return "video/hevc";
        if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) return "video/avc";
        return null;
    }
}
