// Stand-in for media3's DefaultTimeBar: only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static final int DEFAULT_TOUCH_TARGET_HEIGHT_DP = 26;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void stopScrubbing(boolean canceled) {
        // Only redraws; media3's also ends scrubbing and notifies listeners.
        invalidate();
    }
}
