// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: only the members this project calls.
package androidx.lifecycle;

public class d0_2 {
    public final u_2 p = new u_2();
    public int i;
    public int l;
    public boolean m;
    public boolean n;
}
