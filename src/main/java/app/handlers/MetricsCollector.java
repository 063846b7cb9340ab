/*
 * Holds mutable playback-metrics state in public fields for other code to fill and read. Its only
 * behavior is onEvents, which keeps the latest EventBatch.
 */
package app.handlers;

import java.util.HashMap;

import media.PlayerHandle;

import playback.EventBatch;

import media.PlaybackFailure;

public class MetricsCollector implements PlaybackListener {

    public PlaybackFailure pendingFailure;
    public int totalDropped;
    public int totalRendered;
    public int loadDataType;

    public final SessionTracker sessionTracker = new SessionTracker();
    public final HashMap<String, Long> keyCounts = new HashMap<>();
    public final HashMap<String, Long> keyBytes = new HashMap<>();
    public FormatUpdate pendingVideoUpdate;
    public FormatUpdate pendingAudioUpdate;
    public FormatUpdate pendingTextUpdate;
    public boolean discontinuitySeen;
    public int lastDiscontinuity;
    public EventBatch lastEvents;

    public void onEvents(PlayerHandle player, EventBatch events) {
        // Each call replaces the previous batch; earlier batches are not kept.
        lastEvents = events;
    }
}
