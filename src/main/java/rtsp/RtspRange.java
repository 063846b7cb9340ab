/*
 * Converts the start of an npt Range value to milliseconds; the end of the range is accepted but
 * ignored.
 */
package rtsp;

import media.MalformedDataException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspRange {

    public static final RtspRange DEFAULT = new RtspRange(0);
    private static final Pattern NPT_PATTERN = Pattern.compile("npt=(now|[\\d.]+)-([\\d.]*)");

    public final long startMs;

    private RtspRange(long startMs) {
        this.startMs = startMs;
    }

    /**
     * The whole string must match: npt=12.5- gives startMs 12500, npt=now- gives DEFAULT with 0,
     * and anything else throws MalformedDataException.
     */
    public static RtspRange parse(String spec) throws MalformedDataException {
        Matcher matcher = NPT_PATTERN.matcher(spec);
        if (!matcher.matches()) throw MalformedDataException.create(spec, null);
        String start = matcher.group(1);
        // The cast drops fractions of a millisecond toward zero.
        return start.equals("now") ? DEFAULT : new RtspRange((long) (Double.parseDouble(start) * 1000));
    }
}
