// Stand-in for androidx.fragment's FragmentViewLifecycleOwner: only the members this project calls.
package androidx.fragment.app;

import androidx.savedstate.SavedStateRegistryController;

public class FragmentViewLifecycleOwner {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();
}
