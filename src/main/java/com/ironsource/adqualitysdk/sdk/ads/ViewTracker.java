/*
 * Finds the views in an activity's window that pass a visibility test and a script filter, and
 * passes them to a script function. track queues a ViewCollectTask on the main thread, which
 * reaches the tracker through the static getters. collectViews walks the hierarchy depth-first,
 * and notifyViews calls the function in the unit's root scope. The views list is a plain ArrayList
 * that getViews hands out directly.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the visible views of an activity that a script's filter picks, and hands them to a script function. */
final class ViewTracker {
    private final List<View> views = new ArrayList<>();
    private final TaskContext taskContext;
    private final ViewPredicate filter;
    private final Dispatcher onViews;
    private final Config config;

    ViewTracker(TaskContext taskContext, ViewPredicate filter, Dispatcher onViews, Config config) {
        this.taskContext = taskContext;
        this.filter = filter;
        this.onViews = onViews;
        this.config = config;
    }

    /** Collects, on the main thread, the view and the views under it (the activity's window when the view is null). */
    void track(Activity activity, View view) {
        // Views must be read on the main thread, so collection is posted there even when the
        // caller is on another thread.
        TaskRunner.run(new ViewCollectTask(this, activity, view));
    }

    static List<View> getViews(ViewTracker tracker) {
        return tracker.views;
    }

    static ViewPredicate getFilter(ViewTracker tracker) {
        return tracker.filter;
    }

    static Config getConfig(ViewTracker tracker) {
        return tracker.config;
    }

    /** Adds to the list the visible views under the view, depth levels down, while the list holds fewer than maxCount. */
    static void collectViews(Activity activity, View view, ViewPredicate filter, int depth, int minSize, int maxCount,
            List<View> found) {
        // A null view falls back to the activity's decor view; recursion always passes a non-null
        // child.
        View root = view != null ? view : activity.getWindow().getDecorView();
        // depth counts levels of children. For example, depth 1 checks only the direct children,
        // depth 2 adds the grandchildren, and depth 0 adds nothing.
        if (depth <= 0 || !(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The count check uses found, so once maxCount views are found no more are added, yet
            // the walk still goes through the rest of the tree.
            if (ViewVisibilityChecker.isVisible(child, filter, found, minSize, maxCount)) {
                found.add(child);
            }
            // Children are searched whether or not their parent was added.
            collectViews(activity, child, filter, depth - 1, minSize, maxCount, found);
        }
    }

    /** Calls the script function with the list of views. */
    static void notifyViews(ViewTracker tracker, List views) {
        // The list is wrapped as one argument, so the script function receives a single list.
        tracker.onViews.dispatch(TaskContext.getScope(tracker.taskContext), tracker.taskContext,
                Collections.<Object>singletonList(views));
    }

    /**
     * Immutable settings read through static getters; a maxCount of 0 or less means no limit, as
     * isVisible treats it.
     */
    static final class Config {
        private final int depth;
        private final int minSize;
        private final int maxCount;
        private final boolean async;

        /** depth: levels under the view; minSize: least width and height in px; maxCount: most views (0: all);
         *  async: the script function is called on a background thread. */
        Config(int depth, int minSize, int maxCount, boolean async) {
            this.depth = depth;
            this.minSize = minSize;
            this.maxCount = maxCount;
            this.async = async;
        }

        static int getDepth(Config config) {
            return config.depth;
        }

        static int getMinSize(Config config) {
            return config.minSize;
        }

        static int getMaxCount(Config config) {
            return config.maxCount;
        }

        static boolean isAsync(Config config) {
            return config.async;
        }
    }
}
