// Stand-in for androidx.fragment's SpecialEffectsController.Operation: only the members this project calls.
package androidx.fragment.app;

public class Operation {

    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public Fragment fragment;
    public int finalState;
}
