/*
 * Runs one dispatcher with the scope and context held by its AttachStateListener and passes the
 * queued arguments. The listener's fields are read when the task executes, not when it is built.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AttachDispatchTask extends BaseTask {
    private final AttachStateListener listener;
    private final Dispatcher dispatcher;
    private final List args;

    AttachDispatchTask(AttachStateListener listener, Dispatcher dispatcher, List args) {
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override
    public final void execute() {
        dispatcher.dispatch(listener.scope, listener.context, args);
    }
}
