/*
 * Remembers the latest surface update and forwards each one to a listener.
 */
package tasks;

import java.util.function.Consumer;

public final class SurfaceHandler {

    public SurfaceUpdate current;
    public final Consumer<Object> listener;

    public SurfaceHandler(Consumer<Object> listener) {
        this.listener = listener;
    }

    public void handle(SurfaceUpdate update) {
        // Set before the listener is notified, so the listener already sees current equal to the
        // update.
        current = update;
        listener.accept(update);
    }
}
