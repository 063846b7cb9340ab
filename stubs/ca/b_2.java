// Stand-in for the app's tagged logger: only the members this project calls.
package ca;

import android.util.Log;

public final class b_2 {
    private final String tag;

    private b_2(String tag) {
        this.tag = tag;
    }

    public static b_2 a(String tag) {
        return new b_2(tag);
    }

    public void j(String message) {
        Log.d(tag, message);
    }
}
