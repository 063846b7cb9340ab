// Stand-in for androidx.fragment's saved-state restorer: only the members this project calls.
package androidx.fragment.app;

import android.os.Bundle;

public class SavedStateStore {
    public final Bundle state = new Bundle();

    public void m(Bundle saved) {
        if (saved != null) {
            state.putAll(saved);
        }
    }
}
