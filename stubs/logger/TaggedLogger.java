// Stand-in for the logging library's tagged logger: only the members this project calls.
package logger;

import android.util.Log;

public final class TaggedLogger {
    private final String tag;

    private TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static TaggedLogger of(String tag) {
        return new TaggedLogger(tag);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
