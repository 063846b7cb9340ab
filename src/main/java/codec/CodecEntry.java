/*
 * Describes one codec by MIME type, maximum height and supported profile numbers. supports
 * compares only the format height against the limit, and supportsProfile checks the format's
 * profile against the list.
 */
package codec;

import media.TrackFormat;

public class CodecEntry {

    public final String mimeType;
    public final int maxHeight;
    public final int[] profiles;

    public CodecEntry(String mimeType, int maxHeight, int... profiles) {
        this.mimeType = mimeType;
        this.maxHeight = maxHeight;
        this.profiles = profiles;
    }

    public boolean supports(TrackFormat format, boolean tunneling) {
        return format.height <= maxHeight;
    }

    public boolean supportsProfile(TrackFormat format) {
        // Profile 0 matches regardless of the list; with profiles {1, 2}, profiles 0 and 2 pass
        // and 3 fails.
        if (format.profile == 0) return true;
        for (int profile : profiles) if (profile == format.profile) return true;
        return false;
    }
}
