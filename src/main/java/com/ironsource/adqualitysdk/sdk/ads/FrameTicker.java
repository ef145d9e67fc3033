/*
 * Calls every registered FrameListener once per frame on the main thread while listeners exist and
 * the loop is scheduled. All state changes are posted to a main-looper handler, so the set and
 * flags are touched from that thread. The loop reschedules itself through Choreographer on API 16
 * and above, or every 50 ms below that. A paused activity clears scheduled, which ends the loop at
 * its next run, and a resumed one starts it again. The loop field marks the only live loop, so
 * older runnables quit.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class FrameTicker {

    /**
     * Cached Choreographer callback for the current loop; set to null whenever a loop starts or
     * stops so it is never reused across loops.
     */
    Choreographer.FrameCallback frameCallback;

    ActivityCallbackBase lifecycleCallback;

    Set<FrameListener> listeners = new HashSet();

    /**
     * True while a loop is live; scheduleFrame starts nothing while it is set.
     */
    boolean scheduled;

    /**
     * Identity of the current loop runnable, compared on each run to retire older ones.
     */
    Runnable loop;

    Handler handler = new Handler(Looper.getMainLooper());

    private static FrameTicker instance;

    private FrameTicker() {
    }

    /**
     * Creates the single instance lazily under the class lock.
     */
    public static synchronized FrameTicker getInstance() {
        FrameTicker frameTicker;
        synchronized (FrameTicker.class) {
            if (instance == null) {
                instance = new FrameTicker();
            }
            frameTicker = instance;
        }
        return frameTicker;
    }

    public final void start() {
        this.handler.post(new BaseTask() {
            @Override
            public final void execute() {
                // The null check makes later start calls register nothing and start no extra loop.
                if (FrameTicker.this.lifecycleCallback == null) {
                    FrameTicker.this.lifecycleCallback = new ActivityCallbackBase() {
                        @Override
                        public final void onActivityResumed(Activity activity) {
                            FrameTicker.scheduleFrame(FrameTicker.this);
                        }

                        @Override
                        public final void onActivityPaused(Activity activity) {
                            // The loop stops on its next run, when it sees the flag cleared.
                            FrameTicker.this.scheduled = false;
                        }
                    };
                    ActivityTracker.getInstance().register(FrameTicker.this.lifecycleCallback);
                    FrameTicker.scheduleFrame(FrameTicker.this);
                }
            }
        });
    }

    /**
     * The add is posted to the main thread and starts the loop if it is idle, even when start was
     * never called.
     */
    public final void addListener(final FrameListener listener) {
        final FrameTicker frameTicker = this;
        this.handler.post(new BaseTask() {
            @Override
            public final void execute() {
                frameTicker.listeners.add(listener);
                FrameTicker.scheduleFrame(frameTicker);
            }
        });
    }

    /**
     * Removing the last listener does not stop the loop; it keeps running with an empty set until
     * a pause clears scheduled.
     */
    public final void removeListener(final FrameListener listener) {
        final FrameTicker frameTicker = this;
        this.handler.post(new BaseTask() {
            @Override
            public final void execute() {
                frameTicker.listeners.remove(listener);
            }
        });
    }

    private static void scheduleFrame(final FrameTicker ticker) {
        boolean empty;
        // Starts a loop only if none is scheduled and at least one listener is registered.
        if (!ticker.scheduled) {
            if (!new HashSet(ticker.listeners).isEmpty()) {
                empty = false;
            } else {
                empty = true;
            }
            if (!empty) {
                ticker.scheduled = true;
                ticker.frameCallback = null;
                // Assigning loop before posting retires any older runnable still queued; after a
                // pause and quick resume, the old one sees loop != this and returns, so listeners
                // are not called twice per frame.
                ticker.handler.post(ticker.loop = new BaseTask() {
                    @Override
                    public final void execute() {
                        if (ticker.loop != this) {
                            return;
                        }
                        if (ticker.scheduled) {
                            // Iterating a copy keeps the loop working if the set changes while
                            // listeners run.
                            Iterator listenersCopy = new HashSet(ticker.listeners).iterator();
                            while (listenersCopy.hasNext()) {
                                ((FrameListener) listenersCopy.next()).onFrame();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                if (ticker.frameCallback == null) {
                                    // Created once per loop around this runnable and reused on
                                    // every later frame.
                                    ticker.frameCallback = new FrameCallbackTask(this);
                                }
                                Choreographer.getInstance().postFrameCallback(ticker.frameCallback);
                                return;
                            }
                            // Below API 16, Choreographer.postFrameCallback is unavailable, so the
                            // loop polls every 50 ms instead.
                            ticker.handler.postDelayed(this, 50L);
                            return;
                        }
                        ticker.frameCallback = null;
                    }
                });
            }
        }
    }
}
