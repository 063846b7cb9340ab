/*
 * Gives the process two shared execution lanes: post() queues work on the main thread, and
 * execute() runs work on one background thread. onCreate records the Application so that get() can
 * return it, and get() returns null before then.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class App extends Application {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single worker runs submitted tasks one at a time in submission order, so a long task
     * delays every task queued after it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static Future<?> execute(Runnable runnable) {
        return executor.submit(runnable);
    }

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App get() {
        return instance;
    }
}
