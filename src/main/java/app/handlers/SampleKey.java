package app.handlers;

import java.util.Objects;

import media.PlaybackTimeline;

import source.PeriodId;

/**
 * Value key over all ten fields; equals and hashCode read the same fields, so keys that compare
 * equal always hash alike. The four object fields may be null, and two nulls count as equal.
 */
public final class SampleKey {
    public final long offset;
    public final PlaybackTimeline format;
    public final int flags;
    public final PeriodId drmInit;
    public final long durationUs;
    public final PlaybackTimeline sideFormat;
    public final int sideFlags;
    public final PeriodId sideDrmInit;
    public final long startUs;
    public final long endUs;

    public SampleKey(
            long offset,
            PlaybackTimeline format,
            int flags,
            PeriodId drmInit,
            long durationUs,
            PlaybackTimeline sideFormat,
            int sideFlags,
            PeriodId sideDrmInit,
            long startUs,
            long endUs
    ) {
        this.offset = offset;
        this.format = format;
        this.flags = flags;
        this.drmInit = drmInit;
        this.durationUs = durationUs;
        this.sideFormat = sideFormat;
        this.sideFlags = sideFlags;
        this.sideDrmInit = sideDrmInit;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means only another SampleKey can be equal; the class is final,
        // so this matches an instanceof check.
        if (o == null || getClass() != o.getClass()) return false;

        SampleKey that = (SampleKey) o;
        return offset == that.offset
                && flags == that.flags
                && durationUs == that.durationUs
                && sideFlags == that.sideFlags
                && startUs == that.startUs
                && endUs == that.endUs
                && Objects.equals(format, that.format)
                && Objects.equals(drmInit, that.drmInit)
                && Objects.equals(sideFormat, that.sideFormat)
                && Objects.equals(sideDrmInit, that.sideDrmInit);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes every primitive and allocates an array on each call, so a key that is
        // hashed often costs an allocation every time.
        return Objects.hash(
                offset,
                format,
                flags,
                drmInit,
                durationUs,
                sideFormat,
                sideFlags,
                sideDrmInit,
                startUs,
                endUs
        );
    }
}
