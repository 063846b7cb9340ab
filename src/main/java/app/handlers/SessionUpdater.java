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
    public SessionUpdater(SampleKey sample, VideoSize videoSize) {
        this.kind = 0;
        this.videoSize = videoSize;
    }

    // Forwards the values to a listener.
    public SessionUpdater(VideoSize videoSize) {
        this.kind = 1;
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object p0) {
        if (kind == 0) {
            MetricsCollector sessionConfig = (MetricsCollector) p0;
            FormatUpdate pending = sessionConfig.pendingVideoUpdate;
            if (pending != null) {
                TrackFormat format = pending.format;
                // Only a format whose v is still -1 is rebuilt, so one that already has a value
                // keeps it. The pending entry is replaced, and index and payload carry over.
                if (format.height == -1) {
                    TrackFormat.Builder formatBuilder = format.buildUpon();
                    formatBuilder.width = videoSize.width;
                    formatBuilder.height = videoSize.height;
                    TrackFormat updatedFormat = new TrackFormat(formatBuilder);
                    sessionConfig.pendingVideoUpdate = new FormatUpdate(updatedFormat, pending.index, (String) pending.payload);
                }
            }

            int value = videoSize.width;
        } else {
            ((StateListener) p0).onVideoSizeChanged(videoSize);
        }
    }
}
