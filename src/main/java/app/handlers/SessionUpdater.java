package app.handlers;

import media.StateListener;
import media.TrackFormat;

import n1.o1_2;

import util.ListenerEvent;

public final class SessionUpdater implements ListenerEvent {

    // Selects which callback body runs.
    public final int kind;

    public final o1_2 params;

    // Copies the two values into a pending format that does not have them yet.
    public SessionUpdater(SampleKey sample, o1_2 strategy) {
        this.kind = 0;
        this.params = strategy;
    }

    // Forwards the values to a listener.
    public SessionUpdater(o1_2 strategy) {
        this.kind = 1;
        this.params = strategy;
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
                if (format.v == -1) {
                    TrackFormat.Builder formatBuilder = format.a();
                    formatBuilder.t = params.a;
                    formatBuilder.u = params.b;
                    TrackFormat updatedFormat = new TrackFormat(formatBuilder);
                    sessionConfig.pendingVideoUpdate = new FormatUpdate(updatedFormat, pending.index, (String) pending.payload);
                }
            }

            int value = params.a;
        } else {
            ((StateListener) p0).c(params);
        }
    }
}
