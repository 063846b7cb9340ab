/*
 * Wraps a UnaryOperator so that a state object can be transformed through apply, which returns the
 * operator's result as is.
 */
package app.handlers;

import java.util.function.UnaryOperator;

public final class StateFunction {

    private final UnaryOperator<Object> mapping;

    public StateFunction(UnaryOperator<Object> mapping) {
        this.mapping = mapping;
    }

    public Object apply(Object state) {
        return mapping.apply(state);
    }
}
