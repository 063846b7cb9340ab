/*
 * Builds a device description string once, and converts milliseconds to microseconds. For example,
 * 250 becomes 250000, while the two sentinel values pass through unscaled.
 */
package util;

import android.os.Build;

public final class MediaUtil {
    public static final String BUILD_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
