/*
 * Adapter that runs a fixed Runnable each time onTime is called.
 */
package utils;

public final class ClockListener {

    private final Runnable action;

    public ClockListener(Runnable action) {
        this.action = action;
    }

    public void onTime() {
        action.run();
    }
}
