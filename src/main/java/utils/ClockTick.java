/*
 * Repeating clock driver. Each run performs ActionRunner kind 18 on itself, which the test shows
 * formats the time into the TextView and fires the callback once. It then reposts itself on the
 * main looper one second later, and keeps going until stop is called.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.handlers.ActionRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timing.ClockState;

public final class ClockTick implements Runnable {

    public final ClockState clock;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ClockTick(TextView view, String pattern, ClockListener callback) {
        clock = new ClockState(callback, view, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    @Override
    public void run() {
        new ActionRunner(this, 18).run();
        // The repost happens after the update, so a stop called during the update is undone by
        // this post.
        handler.postDelayed(this, 1000);
    }

    public void stop() {
        // Removes only pending reposts, and does nothing if none is queued.
        handler.removeCallbacks(this);
    }
}
