/*
 * Wraps a script function as a FrameListener. Each onFrame calls the dispatcher in the stored
 * scope and context, with the stored args merged with this listener.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

/** A frame listener that a script makes: each frame calls the script function with itself and the extra arguments. */
final class ScriptFrameListener implements FrameListener {
    private final List args;
    private final Dispatcher dispatcher;
    private final ExecutionScope scope;
    private final TaskContext context;

    ScriptFrameListener(List args, Dispatcher dispatcher, ExecutionScope scope, TaskContext context) {
        this.args = args;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onFrame() {
        // Runs synchronously on whatever thread calls onFrame, and builds a new merged argument
        // list on each frame.
        dispatcher.dispatch(scope, context, ListenerBindings.mergeArgs(args, new Object[]{this}));
    }
}
