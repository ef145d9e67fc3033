/*
 * Gives every lifecycle callback an empty body, including the attach and detach ones that
 * ActivityTracker adds around Android's own. A listener registered with the tracker therefore
 * overrides only the events it reacts to. A subclass that overrides nothing ignores every activity
 * event.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.os.Bundle;

/** {@link LifecycleCallbacks} that do nothing: subclasses override what they need. */
abstract class ActivityCallbackBase implements LifecycleCallbacks {
    @Override
    public void onActivityAttached(Activity activity) {
    }

    @Override
    public void onActivityDetached(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
