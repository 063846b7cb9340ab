package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.Sink;

public final class Bus {

    private static final Bus INSTANCE = new Bus();

    public final List<Sink> subscribers = new CopyOnWriteArrayList<>();

    public static Bus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        for (Sink subscriber : subscribers) subscriber.accept(event);
    }
}
