// Stand-in for androidx.activity's fully-drawn reporter: only the members this project calls.
package androidx.activity;

public class k_2 {
    public Runnable l;
}
