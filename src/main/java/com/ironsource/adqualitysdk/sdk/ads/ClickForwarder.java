/*
 * Wraps a click callback so that each click is re-posted as a BaseTask through TaskRunner. The
 * wrapped callback then runs later with the same wrapper and view, outside the caller's stack.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

@SuppressWarnings({"unused"})
final class ClickForwarder implements ClickListenerWrapper.ClickCallback {
    final ClickListenerWrapper.ClickCallback callback;

    ClickForwarder(ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClicked(ClickListenerWrapper wrapper, View view) {
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onClicked(wrapper, view);
            }
        });
    }
}
