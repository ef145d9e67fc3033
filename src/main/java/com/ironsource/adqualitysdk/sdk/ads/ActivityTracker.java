/*
 * Fans Android activity lifecycle events out from one process-wide instance to a list of
 * listeners, and adds synthetic attach and detach events around each activity's life. Every
 * callback first calls attach, so a listener hears onActivityAttached before any other event for
 * an activity, even when the tracker started after that activity was created. The seen map is the
 * shared state that makes attach fire once; destruction clears it, then reports detach.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's activity callbacks (registered on the Application by {@link #start}), handed on to every registered
 * {@link LifecycleCallbacks} on the main thread. An activity is attached at its first callback and detached after
 * its destruction.
 */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker instance = new ActivityTracker();
    /**
     * Copy-on-write lets register or unregister run during a dispatch loop without a
     * ConcurrentModificationException; the running loop keeps seeing the list as it was when it
     * began.
     */
    private final List<LifecycleCallbacks> listeners = new CopyOnWriteArrayList<>();
    /**
     * Weak keys let an activity that never reached onActivityDestroyed still be collected; the
     * Boolean value only marks presence.
     */
    private final Map<Activity, Boolean> seen = new WeakHashMap<>();
    private Application application;

    static ActivityTracker getInstance() {
        return instance;
    }

    /** Registers the tracker on the application, once per application. */
    synchronized void start(Application app) {
        // This is an identity check: calling start again with the same Application does nothing,
        // so callbacks are not registered twice.
        if (application != app) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    void register(LifecycleCallbacks callbacks) {
        listeners.add(callbacks);
    }

    void unregister(LifecycleCallbacks callbacks) {
        listeners.remove(callbacks);
    }

    private void attach(Activity activity) {
        // put returns null only when the activity was absent, so the attach event fires on its
        // first callback alone.
        if (seen.put(activity, Boolean.TRUE) == null) {
            for (LifecycleCallbacks listener : listeners) {
                listener.onActivityAttached(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        attach(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
        // The entry is removed before the detach loop, so any later callback for the same activity
        // would attach it afresh.
        seen.remove(activity);
        for (LifecycleCallbacks listener : listeners) {
            listener.onActivityDetached(activity);
        }
    }
}
