/*
 * Builds a session id from the period's window index in the timeline, a colon and its window
 * sequence, for example "2:7".
 */
package app.handlers;

import media.PlaybackTimeline;

import source.PeriodId;

public final class SessionTracker {

    public String sessionIdFor(PlaybackTimeline timeline, PeriodId period) {
        return timeline.windowIndexOf(period.periodUid) + ":" + period.windowSequence;
    }
}
