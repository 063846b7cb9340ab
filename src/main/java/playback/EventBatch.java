/*
 * Pairs a set of event flags with the recorded time for each flag.
 */
package playback;

import java.util.HashMap;

import app.handlers.SampleKey;
import media.EventFlags;

public final class EventBatch {

    public final EventFlags flags;
    public final HashMap<Integer, SampleKey> eventTimes = new HashMap<>();

    /**
     * Copies only the entries whose keys appear in flags.flags; a flag that is missing from times
     * maps to null.
     */
    public EventBatch(EventFlags flags, HashMap<Integer, SampleKey> times) {
        this.flags = flags;
        for (int flag : flags.flags) eventTimes.put(flag, times.get(flag));
    }
}
