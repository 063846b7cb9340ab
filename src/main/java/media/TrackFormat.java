package media;

public class TrackFormat {

    public String mimeType;
    public String codecs;
    public int v;
    public int profile;
}
