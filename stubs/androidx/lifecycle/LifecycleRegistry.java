// Stand-in for androidx.lifecycle's LifecycleRegistry: only the members this project calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Only records the event; lifecycle's moves state and notifies observers.
        events.add(event);
    }
}
