/*
 * Mutable holder for an untyped state, handler and listener.
 */
package common;

import java.util.function.Consumer;

public final class StateHandler {

    public Object state;
    public Object handler;
    public Consumer<Object> listener;
}
