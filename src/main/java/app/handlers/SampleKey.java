/*
 * Bundles ten final values: a realtime stamp, a timeline with its window index, period id and
 * position, a second such group prefixed current, and a buffered value. Equality and hashing cover
 * all ten, so two keys match only when every field does. Reference fields may be null.
 */
package app.handlers;

import java.util.Objects;

import media.PlaybackTimeline;

import source.PeriodId;

public final class SampleKey {
    public final long realtimeMs;
    public final PlaybackTimeline timeline;
    public final int windowIndex;
    /**
     * May be null; ActionHandler.invoke records nothing for a key whose periodId is null.
     */
    public final PeriodId periodId;
    public final long positionMs;
    public final PlaybackTimeline currentTimeline;
    public final int currentWindowIndex;
    public final PeriodId currentPeriodId;
    public final long currentPositionMs;
    public final long bufferedMs;

    public SampleKey(
            long realtimeMs,
            PlaybackTimeline timeline,
            int windowIndex,
            PeriodId periodId,
            long positionMs,
            PlaybackTimeline currentTimeline,
            int currentWindowIndex,
            PeriodId currentPeriodId,
            long currentPositionMs,
            long bufferedMs
    ) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.positionMs = positionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPeriodId = currentPeriodId;
        this.currentPositionMs = currentPositionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SampleKey that = (SampleKey) o;
        // The primitive fields are compared first. The four reference fields use Objects.equals,
        // which treats two nulls as equal.
        return realtimeMs == that.realtimeMs
                && windowIndex == that.windowIndex
                && positionMs == that.positionMs
                && currentWindowIndex == that.currentWindowIndex
                && currentPositionMs == that.currentPositionMs
                && bufferedMs == that.bufferedMs
                && Objects.equals(timeline, that.timeline)
                && Objects.equals(periodId, that.periodId)
                && Objects.equals(currentTimeline, that.currentTimeline)
                && Objects.equals(currentPeriodId, that.currentPeriodId);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal keys always get equal hashes.
        // Objects.hash boxes the primitives into a new array on each call.
        return Objects.hash(
                realtimeMs,
                timeline,
                windowIndex,
                periodId,
                positionMs,
                currentTimeline,
                currentWindowIndex,
                currentPeriodId,
                currentPositionMs,
                bufferedMs
        );
    }
}
