/*
 * Keeps listeners in the order they were added and delivers each event to every one in turn. After
 * each delivery it reports completion for that listener. Once released, the set stays empty and
 * ignores adds.
 */
package util;

import java.util.ArrayList;

import media.EventFlags;

public final class ListenerSet {

    public final ArrayList<Object> listeners = new ArrayList<>();
    public final IterationDoneEvent doneEvent;
    public boolean released;

    public ListenerSet(IterationDoneEvent doneEvent) {
        this.doneEvent = doneEvent;
    }

    public void add(Object listener) {
        // Duplicates are kept, so a listener added twice gets each event twice.
        if (!released) listeners.add(listener);
    }

    public void sendEvent(int flag, ListenerEvent event) {
        // Changing listeners from inside invoke or onDone throws ConcurrentModificationException.
        for (Object listener : listeners) {
            event.invoke(listener);
            // A fresh EventFlags is built for each listener.
            doneEvent.onDone(listener, new EventFlags(flag));
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
