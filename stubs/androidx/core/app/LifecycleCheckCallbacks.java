// Stand-in for core's ActivityRecreator.LifecycleCheckCallbacks: only the members this project calls.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * All callbacks are empty; core's tracks its activity's start, pause and destruction.
     */
    public void onActivityCreated(Activity activity, Bundle state) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    public void onActivityDestroyed(Activity activity) {}
}
