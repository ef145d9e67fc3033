/*
 * Carries one layout change to a script function: when the task runs, it dispatches the captured
 * arguments through the listener's dispatcher, scope and context.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class LayoutDispatchTask extends BaseTask {
    private final LayoutChangeListener listener;
    private final List args;

    LayoutDispatchTask(LayoutChangeListener listener, List args) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public final void execute() {
        listener.dispatcher.dispatch(listener.scope, listener.context, args);
    }
}
