package util;

import media.EventFlags;

public interface IterationDoneEvent {

    void onDone(Object listener, EventFlags flags);
}
