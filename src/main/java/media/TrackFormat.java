package media;

public class TrackFormat {

    public String mimeType;
    public String codecs;
    public int v = -1;
    public int profile;

    public int width = -1;
    public long s_3 = Long.MAX_VALUE;

    public TrackFormat() {
    }

    public TrackFormat(Builder builder) {
        mimeType = builder.mimeType;
        codecs = builder.codecs;
        profile = builder.profile;
        width = builder.t;
        v = builder.u;
        s_3 = builder.s_3;
    }

    public Builder a() {
        Builder builder = new Builder();
        builder.mimeType = mimeType;
        builder.codecs = codecs;
        builder.profile = profile;
        builder.t = width;
        builder.u = v;
        builder.s_3 = s_3;
        return builder;
    }

    public static final class Builder {
        public String mimeType;
        public String codecs;
        public int profile;
        public int t = -1;
        public int u = -1;
        public long s_3 = Long.MAX_VALUE;
    }
}
