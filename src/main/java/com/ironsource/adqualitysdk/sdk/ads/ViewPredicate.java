/*
 * One test that decides whether a given view is picked.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

/** Picks views (a script's predicate: {@link ViewFilter}). */
interface ViewPredicate {
    boolean matches(View view);
}
