// Stand-in for androidx.fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;

public class o0_2 {
    public final ArrayDeque D = new ArrayDeque();
    public final Store c = new Store();
    public boolean stateSaved;

    public void N() {
        stateSaved = false;
    }

    public static final class Store extends HashMap<String, w_2> {
        public w_2 l(String who) {
            return get(who);
        }
    }

    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
