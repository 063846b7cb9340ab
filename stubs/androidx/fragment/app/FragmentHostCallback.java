// Stand-in for androidx.fragment's FragmentHostCallback: only the members this project calls.
package androidx.fragment.app;

public class FragmentHostCallback {
    public FragmentManager fragmentManager;
}
