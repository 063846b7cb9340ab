// Stand-in for core's ActivityRecreator posted steps: only the members this project calls.
package b0;

import android.app.Application;

public class d implements Runnable {
    private final Object a;
    private final Object b;
    private final int kind;

    public d(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public d(Object a, Object b, int kind, boolean unused) {
        this(a, b, kind);
    }

    public void run() {
        if (kind == 0) {
            ((e_2) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((e_2) b);
        }
    }
}
