/*
 * Wraps the given formats array without copying it and stores its size in length at construction.
 */
package media;

public class TrackGroup {

    public final int length;
    public final TrackFormat[] formats;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
