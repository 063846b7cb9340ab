package app.handlers;

import android.os.SystemClock;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.PeriodId;
import source.PeriodQueue;

import util.ListenerEvent;

public final class AnalyticsHub {

    public final PeriodQueue periodQueue = new PeriodQueue();
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public Object eventTime(PeriodId period) {
        return new Pair<>(SystemClock.elapsedRealtime(), period);
    }

    public void sendEvent(Object eventTime, int eventId, ListenerEvent event) {
        for (Object listener : listeners) event.invoke(listener);
    }
}
