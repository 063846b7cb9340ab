// Stand-in for androidx.fragment's special-effects operation: only the members this project calls.
package androidx.fragment.app;

public class a1_2 {

    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
