package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;

/** The app going to the background and coming back, as {@link ActivityLifecycleWatcher} sees it. */
interface ActivityCallbacks {
    /** The app is in the foreground again; the activity is the one resumed. */
    void onResumed(Activity activity);

    /** No activity resumed for a while after the given one paused. */
    void onBackground(Activity activity);
}
