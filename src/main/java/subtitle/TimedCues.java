/*
 * Groups a set of cues with the time window they cover, and works out the end once as start plus
 * duration.
 */
package subtitle;

import collect.ImmutableItems;

public class TimedCues {

    public final ImmutableItems cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(ImmutableItems cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // For example, start 1000000 and duration 500000 give 1500000. There is no overflow guard,
        // so huge values wrap.
        this.endTimeUs = startTimeUs + durationUs;
    }
}
