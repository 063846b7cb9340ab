/*
 * Called once per listener after an event has reached it, with that event's flags.
 */
package util;

import media.EventFlags;

public interface IterationDoneEvent {

    void onDone(Object source, EventFlags events);
}
