package tasks;

import util.Sink;

public final class SurfaceHandler {

    public SurfaceUpdate current;
    public final Sink listener;

    public SurfaceHandler(Sink listener) {
        this.listener = listener;
    }

    public void handle(SurfaceUpdate update) {
        current = update;
        listener.accept(update);
    }
}
