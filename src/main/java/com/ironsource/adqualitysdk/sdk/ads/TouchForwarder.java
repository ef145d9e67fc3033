/*
 * Keeps a slow callback off the UI thread: onTouch copies the event, queues the callback on the
 * SDK's worker and returns false at once.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

/** Hands a touch on to the callback on the SDK's worker; the touch is not handled here. */
final class TouchForwarder implements TouchSource.TouchListener {
    final TouchSource.TouchListener callback;

    TouchForwarder(TouchSource.TouchListener callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(TouchSource source, View view, MotionEvent event) {
        // A copy is needed because the framework may recycle the original after onTouch returns,
        // before the worker runs.
        MotionEvent copy = MotionEvent.obtain(event);
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onTouch(source, view, copy);
            }
        });
        return false;
    }
}
