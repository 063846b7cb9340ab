package app.handlers;

import media.PlaybackFailure;

public class MetricsCollector implements PlaybackListener {

    public PlaybackFailure pendingFailure;
    public int totalDropped;
    public int totalRendered;
    public int loadDataType;
}
