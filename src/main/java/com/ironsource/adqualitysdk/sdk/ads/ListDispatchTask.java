/*
 * Task that hands an already-built list of views to the tracker of its parent ViewCollectTask, for
 * the case where delivery is posted to a background thread.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ListDispatchTask extends BaseTask {
    private ViewCollectTask parentTask;
    private List views;

    ListDispatchTask(ViewCollectTask viewCollectTask, List list) {
        this.parentTask = viewCollectTask;
        this.views = list;
    }

    @Override
    public final void execute() {
        ViewTracker.notifyViews(this.parentTask.tracker, this.views);
    }
}
