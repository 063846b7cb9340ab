/*
 * Holds period identifiers in window order and maps an identifier back to its window index.
 */
package media;

import java.util.Arrays;

public class PlaybackTimeline {

    public final Object[] periodUids;

    public PlaybackTimeline(Object... periodUids) {
        this.periodUids = periodUids;
    }

    /**
     * Compares with equals and returns the first match when identifiers repeat, or -1 when the
     * identifier is absent.
     */
    public int windowIndexOf(Object periodUid) {
        return Arrays.asList(periodUids).indexOf(periodUid);
    }
}
