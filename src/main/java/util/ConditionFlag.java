/*
 * One-way latch: open() sets the flag and wakes every thread waiting on this object.
 */
package util;

public final class ConditionFlag {

    public boolean isOpen;

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }
}
