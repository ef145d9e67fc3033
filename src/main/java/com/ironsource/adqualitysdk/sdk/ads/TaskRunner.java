/*
 * Lazily creates a worker HandlerThread and a main-thread Handler, and holds a cached pool and a
 * single-thread executor; every post method returns at once.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's threads: one worker, a background pool, one serial queue, and the main thread. */
public final class TaskRunner {

    private static Handler worker;
    private static Handler main;
    /**
     * Creates threads as needed and reuses idle ones.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();
    /**
     * Runs its tasks one at a time, in the order they were submitted.
     */
    private static final ExecutorService serial = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    /** The handler of the SDK's worker thread. */
    public static synchronized Handler getExecutor() {
        // Synchronized, so that concurrent first callers start only one worker thread; the thread
        // is never quit.
        if (worker == null) {
            HandlerThread thread = new HandlerThread("AdQualitySdkWorker");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    public static void post(Runnable task) {
        getExecutor().post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        getExecutor().postDelayed(task, delayMs);
    }

    public static void postBackground(Runnable task) {
        background.execute(task);
    }

    public static void postSerial(Runnable task) {
        serial.execute(task);
    }

    /** Runs the task on the main thread. */
    public static void run(Runnable task) {
        synchronized (TaskRunner.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        // Posts even when already on the main thread, so the task always runs later and never
        // inline.
        main.post(task);
    }
}
