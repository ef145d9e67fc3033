/*
 * A single predicate that combines shown state, size, the count limit and an optional filter.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

import java.util.List;

final class ViewVisibilityChecker {

    private ViewVisibilityChecker() {
    }

    /**
     * True when the view is shown, at least minSize wide and high, picked by the filter (if any), and the views found
     * so far (if given) are fewer than maxCount (0: no limit).
     */
    static boolean isVisible(View view, ViewPredicate filter, List<View> found, int minSize, int maxCount) {
        // The filter runs last, only for views that passed the cheaper checks. isShown also
        // requires every ancestor to be visible.
        return view != null && view.isShown() && view.getWidth() >= minSize && view.getHeight() >= minSize
                && (found == null || maxCount <= 0 || found.size() < maxCount)
                && (filter == null || filter.matches(view));
    }
}
