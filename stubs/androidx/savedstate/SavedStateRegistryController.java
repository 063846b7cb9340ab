// Stand-in for androidx.savedstate's SavedStateRegistryController: only the members this project calls.
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistryController {
    public final Bundle state = new Bundle();

    public void performRestore(Bundle saved) {
        if (saved != null) {
            state.putAll(saved);
        }
    }
}
