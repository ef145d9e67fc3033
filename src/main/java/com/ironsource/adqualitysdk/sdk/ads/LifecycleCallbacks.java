/*
 * Extends the platform's activity lifecycle callbacks with attach and detach hooks, so one
 * listener receives both the standard events and first-seen and last-seen notices.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.app.Application;

/** The activity callbacks that {@link ActivityTracker} hands on, plus the first and last time it sees an activity. */
interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
    void onActivityAttached(Activity activity);

    void onActivityDetached(Activity activity);
}
