/*
 * Periodic task on the main looper that sends a request for the client's current session and then
 * reposts itself every intervalMs.
 */
package rtsp;

import android.os.Handler;
import android.os.Looper;

import collect.FixedMap;

public final class KeepAliveMonitor implements Runnable {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    private final RtspClient client;
    private final long intervalMs;

    public KeepAliveMonitor(RtspClient client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        client.sender.send(client.sender.buildRequest(4, client.sessionId, FixedMap.EMPTY, client.uri));
        // The task reposts itself every time, so the loop continues until
        // handler.removeCallbacks(this) is called; running is not checked here.
        handler.postDelayed(this, intervalMs);
    }
}
