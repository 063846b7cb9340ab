// Stand-in for the shared helper library's context holder: only the members this project calls.
package helper;

import android.app.ActivityThread;
import android.content.Context;

public final class ContextHolder {
    public ContextHolder(int kind) {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
