/*
 * Holds one activity lifecycle event, its name and arguments, until a background run, where
 * execute passes them back through the tracker's static sendDeferred for the non-direct send.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ActivityEventTask extends BaseTask {
    private ActivityLifecycleTracker owner;
    private String eventName;
    private List params;

    ActivityEventTask(ActivityLifecycleTracker owner, String eventName, List params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void execute() {
        ActivityLifecycleTracker.sendDeferred(this.owner, this.eventName, this.params);
    }
}
