// Stand-in for media3's AsynchronousMediaCodecCallback: only the members this project calls.
package androidx.media3.exoplayer.mediacodec;

public class AsynchronousMediaCodecCallback {
    public final Object lock = new Object();
    public final Runnable task;
    public long pendingFlushCount;
    public boolean shutDown;
    public Exception internalException;

    public AsynchronousMediaCodecCallback(long pendingFlushCount, Runnable task) {
        this.pendingFlushCount = pendingFlushCount;
        this.task = task;
    }

    /**
     * Runs only the given task, where media3 clears its buffer queues.
     */
    public void flushInternal() {
        task.run();
    }
}
