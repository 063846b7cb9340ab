// Stand-in for the app library's context holder: only the members this project calls.
package u5;

import android.app.ActivityThread;
import android.content.Context;

public final class d {
    public d(int kind) {
    }

    public static Context O() {
        return ActivityThread.currentApplication();
    }
}
