/*
 * Background task for one ActivityHandler event: execute re-posts the event name with the activity
 * as a one-element list through the handler's context, with direct false.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;

import java.util.Collections;

final class ActivityTask extends BaseTask {
    private ActivityHandler owner;
    private Activity activity;
    private String eventName;

    ActivityTask(ActivityHandler owner, String eventName, Activity activity) {
        this.owner = owner;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        TaskContext.postEvent(this.owner.taskContext, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
