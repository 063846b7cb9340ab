/*
 * Bundles what a clock tick needs: the target TextView, its date format, a callback, and one Date
 * object. The Date reference is final but the Date itself is mutable, so the same instance can be
 * reused across ticks.
 */
package timing;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.ClockListener;

public final class ClockState {

    public final Date date = new Date();
    public final ClockListener callback;
    public final TextView view;
    public final SimpleDateFormat format;

    public ClockState(ClockListener callback, TextView view, SimpleDateFormat format) {
        this.callback = callback;
        this.view = view;
        this.format = format;
    }
}
