/*
 * Runnable that hands its value to the owner's listener only when kind is 1; any other kind does
 * nothing. The listener is read when run() executes, not when the task is built.
 */
package util;

import common.StateHandler;

public final class StateTask implements Runnable {

    private final StateHandler owner;
    private final Object value;
    private final int kind;

    public StateTask(StateHandler owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) owner.listener.accept(value);
    }
}
