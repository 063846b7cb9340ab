/*
 * Runs submitted tasks one at a time on an underlying executor. execute queues each task wrapped
 * in an EventTask, and starts it only when no task is active. Something must call scheduleNext
 * after each task finishes, or the queue stalls. When the queue is empty, scheduleNext sets active
 * to null, so the next execute starts at once.
 */
package base;

import app.handlers.EventTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialRunner implements Executor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new EventTask(task, this, 23));
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
