/*
 * A broadcast receiver that keeps an observer and a kind. On every broadcast it runs an EventTask
 * of kind 29 with itself and the receiving context. The intent is ignored.
 */
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.handlers.EventTask;

public final class NetworkReceiver extends BroadcastReceiver {

    public final Object observer;
    public final int kind;

    public NetworkReceiver(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The task runs inline on the thread that delivers the broadcast, because run() is called
        // directly and not posted.
        new EventTask(this, context, 29).run();
    }
}
