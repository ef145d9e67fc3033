/*
 * Task that gathers views under an activity's root view into the tracker's shared list and
 * delivers a copy of that list. Limits for depth, minimum size and count come from the tracker's
 * config. The config's async flag decides whether delivery runs at once or is posted as a
 * ListDispatchTask.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewCollectTask extends BaseTask {
    final ViewTracker tracker;
    private Activity activity;
    private View view;

    ViewCollectTask(ViewTracker viewTracker, Activity activity, View view) {
        this.tracker = viewTracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        // The shared list is cleared first so views from an earlier pass are not mixed into this
        // one.
        ViewTracker.getViews(this.tracker).clear();
        ViewTracker.collectViews(this.activity, this.view, ViewTracker.getFilter(this.tracker), ViewTracker.Config.getDepth(ViewTracker.getConfig(this.tracker)), ViewTracker.Config.getMinSize(ViewTracker.getConfig(this.tracker)), ViewTracker.Config.getMaxCount(ViewTracker.getConfig(this.tracker)), ViewTracker.getViews(this.tracker));
        // The root view is checked on its own and, if it passes, added at the end of the list.
        if (ViewVisibilityChecker.isVisible(this.view, ViewTracker.getFilter(this.tracker), null, ViewTracker.Config.getMinSize(ViewTracker.getConfig(this.tracker)), ViewTracker.Config.getMaxCount(ViewTracker.getConfig(this.tracker)))) {
            ViewTracker.getViews(this.tracker).add(this.view);
        }
        // A copy is delivered, so a later pass that clears the shared list cannot change what has
        // already been handed on.
        ArrayList arrayList = new ArrayList(ViewTracker.getViews(this.tracker));
        if (ViewTracker.Config.isAsync(ViewTracker.getConfig(this.tracker))) {
            TaskRunner.postBackground(new ListDispatchTask(this, arrayList));
        } else {
            ViewTracker.notifyViews(this.tracker, arrayList);
        }
    }
}
