/*
 * Delivers one event to the single listener object passed as target.
 */
package util;

public interface ListenerEvent {

    void invoke(Object target);
}
