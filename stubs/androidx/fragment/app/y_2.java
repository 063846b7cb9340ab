// Stand-in for androidx.fragment's fragment host: only the members this project calls.
package androidx.fragment.app;

public class y_2 {
    public o0_2 p;
}
