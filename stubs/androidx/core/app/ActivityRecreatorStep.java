// Stand-in for core's ActivityRecreator posted steps: only the members this project calls.
package androidx.core.app;

import android.app.Application;

public class ActivityRecreatorStep implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    public ActivityRecreatorStep(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public ActivityRecreatorStep(Object target, Object value, int kind, boolean unused) {
        this(target, value, kind);
    }

    public void run() {
        if (kind == 0) {
            ((LifecycleCheckCallbacks) target).token = value;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) value);
        }
    }
}
