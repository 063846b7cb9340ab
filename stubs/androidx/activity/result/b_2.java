// Stand-in for androidx.activity's result callback: only the members this project calls.
package androidx.activity.result;

public interface b_2 {
    void g(Object result);
}
