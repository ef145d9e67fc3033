/*
 * Runs 500 ms after an activity pause unless cancelled, reporting the app as backgrounded and
 * arming the watcher's pendingResume flag so that the next resume is reported.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;

final class ForegroundDelayTask extends BaseTask {
    private Activity activity;
    private ActivityLifecycleWatcher owner;

    ForegroundDelayTask(ActivityLifecycleWatcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        owner.pendingResume = true;
        if (owner.callback != null) {
            owner.callback.onBackground(activity);
        }
    }
}
