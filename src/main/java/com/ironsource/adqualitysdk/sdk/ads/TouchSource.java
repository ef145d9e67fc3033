/*
 * Chains the SDK's touch callback ahead of the app's listener on a view.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

/** Wraps a view's touch listener: calls the callback, then the app's listener; the touch is handled if either handles it. */
public final class TouchSource extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    private final TouchListener callback;

    public TouchSource(View.OnTouchListener listener, TouchListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        // A throwing callback is reported and counts as not handled, so the app still sees the
        // touch.
        try {
            handled = callback.onTouch(this, view, event);
        } catch (Throwable e) {
            ErrorReporter.report("TouchSource", "touch callback failed", e, false);
        }
        // The app's listener runs even when the callback has already handled the touch, so both
        // always see it.
        boolean handledByApp = getListener() != null && getListener().onTouch(view, event);
        return handled || handledByApp;
    }

    public interface TouchListener {
        boolean onTouch(TouchSource source, View view, MotionEvent event);
    }
}
