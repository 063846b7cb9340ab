/*
 * Posts runnables to a fixed Android Handler and returns whether the post was queued.
 */
package util;

import android.os.Handler;

public final class HandlerWrapper {

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
