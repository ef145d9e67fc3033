/*
 * Polls on its own HandlerThread every 50 ms, with subclasses implementing onPoll to look up the
 * top component and pass it to handleComponent. When a component with the target class name is
 * seen, a timer starts. Once RemoteConfig's poll interval has passed since then, the listener's
 * start is dispatched through TaskDispatcher. A later non-target component resets the state and
 * dispatches the listener's stop. start and stop flip the polling flag under the object's lock and
 * queue or remove the repeating poll task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForegroundPoller {

    /**
     * Key chars mixed into each round of decryptString.
     */
    private static char keyCharA = '\u31cd';
    private static char keyCharB = '\ud310';
    private static char keyCharC = '\ufa6d';
    private static char keyCharD = '\u8f0f';

    /**
     * Accessed only through the synchronized setPolling and isPolling, because the poll thread
     * reads it while other threads call start and stop.
     */
    private boolean started = false;
    /**
     * True from a foreground dispatch until the next background dispatch, so each listener start
     * is followed by at most one stop.
     */
    private boolean reported = false;
    /**
     * Zero means no match is being timed.
     */
    private long matchStartTime;
    private Handler pollHandler;
    private HandlerThread pollThread;
    private Looper pollLooper;
    protected ActivityManager activityManager;
    private String packageName;
    protected PollingListener listener;
    /**
     * Reposts itself every 50 ms on the poll thread. The isPolling check ends the loop if stop ran
     * while onPoll was executing.
     */
    private BaseTask pollRunnable = new BaseTask() {
        @Override
        public final void execute() throws Exception {
            onPoll();
            if (isPolling()) {
                pollHandler.postDelayed(this, 50);
            }
        }
    };

    public ForegroundPoller(Context context, PollingListener listener) {
        activityManager = (ActivityManager) context.getSystemService(decryptString("", 8 - View.combineMeasuredStates(0, 0)).intern());
        packageName = context.getPackageName();
        this.listener = listener;
        // The thread starts at construction, before start is ever called.
        startPollThread();
    }

    public abstract void onPoll();

    protected final void handleComponent(ComponentName component) {
        // Example: a target component with reported false goes to onTargetMatched. Once reported
        // is true, further target polls do nothing, and the first non-target component resets the
        // state and dispatches background.
        boolean shouldDispatchForeground = !reported && isTargetComponent(component);
        if (shouldDispatchForeground) {
            onTargetMatched();
            return;
        }
        boolean shouldDispatchBackground = reported && !isTargetComponent(component);
        if (shouldDispatchBackground) {
            reported = false;
            matchStartTime = 0L;
            dispatchBackground();
        }
    }

    protected final boolean matchesPackage(String pkg) {
        return packageName.equalsIgnoreCase(pkg);
    }

    private static boolean isTargetComponent(ComponentName component) {
        boolean result = false;
        if (component != null) {
            float length = PointF.length(0.0F, 0.0F);
            // Compares the class name case-insensitively; a null component never matches.
            result = decryptString("", (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 66).intern().equalsIgnoreCase(component.getClassName());
        }
        return result;
    }

    private boolean isIntervalElapsed() {
        // Example: with a 1000 ms interval and a first match at t=0, the check first passes on the
        // poll at or after t=1000, about twenty 50 ms polls later.
        return System.currentTimeMillis() - matchStartTime >= RemoteConfig.getInstance().getPollIntervalMs();
    }

    private void onTargetMatched() {
        // Kept across polls where the target is absent before reporting, so timing counts from the
        // first match since start or the last background dispatch.
        if (matchStartTime == 0L) {
            matchStartTime = System.currentTimeMillis();
        }
        if (isIntervalElapsed()) {
            reported = true;
            dispatchForeground();
        }
    }

    private void startPollThread() {
        pollThread = new HandlerThread(decryptString("", 11 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        pollThread.start();
        pollLooper = pollThread.getLooper();
        pollHandler = new Handler(pollLooper);
    }

    /**
     * Starts polling.
     */
    public final synchronized void start() {
        if (!isPolling()) {
            setPolling(true);
            // Restarts the timer on each start; reported is left unchanged, so a foreground
            // already reported stays reported.
            matchStartTime = 0;
            pollHandler.post(pollRunnable);
        }
    }

    /**
     * Stops polling.
     */
    public final synchronized void stop() {
        if (isPolling()) {
            setPolling(false);
            // Removes a queued poll. A poll already running finishes, and its isPolling check
            // keeps it from reposting.
            pollHandler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Tells the PollingListener that the target component has stayed on top for the poll interval.
     */
    private void dispatchForeground() {
        if (listener != null) {
            // Listener calls go through TaskDispatcher instead of running on the poll thread.
            TaskDispatcher.dispatch(new Runnable() {
                @Override
                public final void run() {
                    listener.start();
                }
            });
        }
    }

    /**
     * Tells the PollingListener that the target component is no longer on top.
     */
    private void dispatchBackground() {
        if (listener == null) return;
        TaskDispatcher.dispatch(new Runnable() {
            @Override
            public final void run() {
                listener.stop();
            }
        });
    }

    private synchronized void setPolling(boolean started) {
        this.started = started;
    }

    public final synchronized boolean isPolling() {
        return started;
    }

    /**
     * Decodes chars two at a time with 16 rounds of shift, add and xor mixing keyed by the four
     * key chars, then keeps the first length chars. It returns an empty string when the input is
     * null or shorter than length.
     */
    private static String decryptString(String encrypted, int length) {
        if (encrypted == null || encrypted.length() < length) return "";
        final char[] src = (encrypted != null) ? encrypted.toCharArray() : null;
        String result;
        // The index is a static field shared by all callers, so the lock keeps concurrent decodes
        // from interleaving.
        synchronized (CipherStateAlt.lock) {
            final char[] dst = new char[src.length];
            CipherStateAlt.index = 0;
            char[] state = new char[2];
            while (CipherStateAlt.index < src.length) {
                state[0] = src[CipherStateAlt.index];
                state[1] = src[CipherStateAlt.index + 1];
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    state[1] -= state[0] + sum ^ (state[0] << 4) + keyCharB ^ (state[0] >>> 5) + keyCharD;
                    state[0] -= state[1] + sum ^ (state[1] << 4) + keyCharC ^ (state[1] >>> 5) + keyCharA;
                    sum -= 40503;
                    round++;
                }
                dst[CipherStateAlt.index] = state[0];
                dst[CipherStateAlt.index + 1] = state[1];
                CipherStateAlt.index += 2;
            }
            result = new String(dst, 0, length);
        }
        return result;
    }
}
