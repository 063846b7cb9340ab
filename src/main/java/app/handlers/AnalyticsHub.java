/*
 * Stamps analytics events with playback context and dispatches them to listeners. eventTime builds
 * a SampleKey from milliseconds since boot and the player's timeline, window, position and
 * buffered amount, read at call time. currentEventTime does the same for the periodQueue's playing
 * period. sendEvent records the latest SampleKey for each flag and then forwards the event through
 * the ListenerSet.
 */
package app.handlers;

import android.os.SystemClock;

import java.util.HashMap;

import media.PlayerHandle;

import source.PeriodId;
import source.PeriodQueue;

import util.ListenerEvent;
import util.ListenerSet;

public final class AnalyticsHub {

    public final PlayerHandle player;
    public final ListenerSet listeners;
    /**
     * Keeps only the most recent SampleKey per event flag; a repeated flag replaces the older
     * entry.
     */
    public final HashMap<Integer, SampleKey> eventTimes = new HashMap<>();
    public final PeriodQueue periodQueue = new PeriodQueue();

    public AnalyticsHub(PlayerHandle player) {
        this.player = player;
        this.listeners = new ListenerSet(new ActionHandler(this, player));
    }

    public void sendEvent(SampleKey eventTime, int flag, ListenerEvent event) {
        eventTimes.put(flag, eventTime);
        listeners.sendEvent(flag, event);
    }

    public SampleKey eventTime(PeriodId period) {
        // The player's timeline, window and position appear twice: once paired with the given
        // period and once with the playing period.
        return new SampleKey(SystemClock.elapsedRealtime(), player.timeline, player.windowIndex, period, player.positionMs,
                player.timeline, player.windowIndex, periodQueue.playingPeriod, player.positionMs, player.bufferedMs);
    }

    public SampleKey currentEventTime() {
        return eventTime(periodQueue.playingPeriod);
    }
}
