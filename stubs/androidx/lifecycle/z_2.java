// Stand-in for androidx.lifecycle's Observer: only the members this project calls.
package androidx.lifecycle;

public interface z_2 {

    void L(Object value);
}
