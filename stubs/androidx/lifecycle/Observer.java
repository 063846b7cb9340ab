// Stand-in for androidx.lifecycle's Observer: only the members this project calls.
package androidx.lifecycle;

public interface Observer {

    void onChanged(Object value);
}
