// Stand-in for androidx.fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

public class x0_2 {
    public final SavedStateStore p = new SavedStateStore();
}
