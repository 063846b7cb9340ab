// Stand-in for androidx.lifecycle's LifecycleRegistry: only the members this project calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final List<m_2> events = new ArrayList<>();

    public void d(m_2 event) {
        events.add(event);
    }
}
