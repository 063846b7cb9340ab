/*
 * Appends values under this object's lock and wakes all threads waiting on it.
 */
package util;

import java.util.ArrayDeque;

public class Sink {

    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public synchronized void accept(Object value) {
        queue.add(value);
        notifyAll();
    }
}
