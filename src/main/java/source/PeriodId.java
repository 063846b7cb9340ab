/*
 * Identifies a period by its uid and window sequence; the no-argument constructor leaves the uid
 * null and the sequence 0.
 */
package source;

public class PeriodId {

    public Object periodUid;
    public long windowSequence;

    public PeriodId() {
    }

    public PeriodId(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }
}
