/*
 * Turns activity lifecycle events into app-level onBackground and onResumed calls on an
 * ActivityCallbacks. A pause posts a ForegroundDelayTask on the main thread to run 500 ms later. A
 * create, start or resume of any activity inside that window cancels it, so moving between
 * activities within the app reports nothing. When the task does run it sets pendingResume, and the
 * next resume clears the flag and reports onResumed. unregister drops pending tasks and detaches
 * from ActivityTracker.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleWatcher {
    private LifecycleCallbacks lifecycleCallbacks;
    ActivityCallbacks callback;
    private Handler mainHandler;
    /**
     * Set only by ForegroundDelayTask after a background report, so only the first resume after it
     * calls onResumed.
     */
    boolean pendingResume = false;

    public ActivityLifecycleWatcher(ActivityCallbacks callback) {
        this.callback = callback;
        mainHandler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityCallbackBase() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Any queued background check is dropped here, since a new activity appearing
                // means the app did not leave.
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (pendingResume) {
                    pendingResume = false;
                    if (ActivityLifecycleWatcher.this.callback != null) {
                        ActivityLifecycleWatcher.this.callback.onResumed(activity);
                    }
                }
                // Cancels a check posted by an earlier pause. For example, a pause of A followed
                // 200 ms later by a resume of B reports nothing.
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                mainHandler.postDelayed(new ForegroundDelayTask(ActivityLifecycleWatcher.this, activity), 500);
            }

            // Stop, save and destroy leave the background check pending: they come within 500 ms when the app leaves.
            @Override
            public final void onActivityStopped(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }
        };
        ActivityTracker.getInstance().register(lifecycleCallbacks);
    }

    public final void unregister() {
        // Runs even after a previous unregister, so a task posted before it cannot fire later.
        mainHandler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityTracker.getInstance().unregister(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
