// Stand-in for androidx.fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();
    public boolean stateSaved;

    public void noteStateNotSaved() {
        // Clears only this flag; androidx also resets the stopped state and child fragments.
        stateSaved = false;
    }

    public static final class FragmentStore extends HashMap<String, Fragment> {
        public Fragment findFragmentByWho(String who) {
            return get(who);
        }
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
