/*
 * Mutable player snapshot holding the timeline, the current window index, and the position and
 * buffered amounts in milliseconds.
 */
package media;

public class PlayerHandle {

    public PlaybackTimeline timeline;
    public int windowIndex;
    public long positionMs;
    public long bufferedMs;
}
