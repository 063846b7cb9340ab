// Stand-in for androidx.activity's ActivityResultCallback: only the members this project calls.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
