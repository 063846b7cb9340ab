package app.handlers;

import media.StateListener;
import media.TrackFormat;

import androidx.media3.common.VideoSize;

import util.ListenerEvent;

public final class SessionUpdater implements ListenerEvent {

    // Selects which callback body runs.
    public final int kind;

    public final VideoSize videoSize;

    // Copies the two values into a pending format that does not have them yet.
    public SessionUpdater(SampleKey key, VideoSize videoSize) {
        this.kind = 0;
        this.videoSize = videoSize;
    }

    // Forwards the values to a listener.
    public SessionUpdater(VideoSize videoSize) {
        this.kind = 1;
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object target) {
        if (kind == 0) {
            MetricsCollector collector = (MetricsCollector) target;
            FormatUpdate pending = collector.pendingVideoUpdate;
            if (pending != null) {
                TrackFormat format = pending.format;
                // Only a format whose height is still -1 is rebuilt, so one that already has a value
                // keeps it. The pending entry is replaced, and index and payload carry over.
                if (format.height == -1) {
                    TrackFormat.Builder formatBuilder = format.buildUpon();
                    formatBuilder.width = videoSize.width;
                    formatBuilder.height = videoSize.height;
                    TrackFormat updatedFormat = new TrackFormat(formatBuilder);
                    collector.pendingVideoUpdate = new FormatUpdate(updatedFormat, pending.index, (String) pending.payload);
                }
            }
        } else {
            ((StateListener) target).onVideoSizeChanged(videoSize);
        }
    }
}
