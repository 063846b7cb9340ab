/*
 * Process-wide event bus: post hands each event to every subscriber synchronously, in list order.
 * The copy-on-write list lets subscribers change during a post without disturbing the loop in
 * progress.
 */
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class Bus {

    private static final Bus INSTANCE = new Bus();

    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static Bus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
