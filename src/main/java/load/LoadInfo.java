/*
 * Describes a load by data type, and optionally by track type, format and selection reason.
 */
package load;

import media.TrackFormat;

public class LoadInfo {

    public final int dataType;

    public LoadInfo(int dataType) {
        this.dataType = dataType;
    }

    public int trackType;
    public TrackFormat trackFormat;
    public int selectionReason;

    /**
     * Sets dataType through the short constructor; when that constructor is used alone, the other
     * fields stay 0 or null.
     */
    public LoadInfo(int dataType, int trackType, TrackFormat trackFormat, int selectionReason) {
        this(dataType);
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
    }
}
