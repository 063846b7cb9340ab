/*
 * Mutable track format with a Builder for making edited copies. buildUpon copies all six fields
 * into a new Builder, and the Builder constructor copies them back, so new
 * TrackFormat(f.buildUpon()) reproduces f.
 */
package media;

public class TrackFormat {

    public String mimeType;
    public String codecs;
    public int height = -1;
    public int profile;

    /**
     * Width and height start at -1 and subsampleOffsetUs at Long.MAX_VALUE, the same defaults as
     * Builder, so an untouched Builder gives the same values as the no-argument constructor.
     */
    public int width = -1;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public TrackFormat() {
    }

    public TrackFormat(Builder builder) {
        mimeType = builder.mimeType;
        codecs = builder.codecs;
        profile = builder.profile;
        width = builder.width;
        height = builder.height;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.mimeType = mimeType;
        builder.codecs = codecs;
        builder.profile = profile;
        builder.width = width;
        builder.height = height;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }

    /**
     * Holds values with the same defaults as TrackFormat; it has no build method, so pass it to
     * the TrackFormat constructor instead.
     */
    public static final class Builder {
        public String mimeType;
        public String codecs;
        public int profile;
        public int width = -1;
        public int height = -1;
        public long subsampleOffsetUs = Long.MAX_VALUE;
    }
}
