/*
 * A BroadcastReceiver that forwards each broadcast to a script function, with the stored args
 * merged with the receiver, the receiving Context and the Intent. In direct mode the dispatch runs
 * inside onReceive. Otherwise a ReceiverRunnable holding the receiver, context and intent is
 * posted to the task runner.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

@SuppressWarnings({"unused"})
final class ScriptReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (direct) {
            // Runs synchronously, so a slow function delays the return of onReceive.
            dispatcher.dispatch(scope, taskContext, ListenerBindings.mergeArgs(args, new Object[]{this, context, intent}));
        } else {
            TaskRunner.post(new ReceiverRunnable(this, context, intent));
        }
    }

    ScriptReceiver(ListenerBindings bindings, boolean direct, Dispatcher dispatcher, ExecutionScope scope, TaskContext taskContext, List args) {
        this.outer = bindings;
        this.direct = direct;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.taskContext = taskContext;
        this.args = args;
    }

    private ListenerBindings outer;
    private boolean direct;
    final Dispatcher dispatcher;
    final ExecutionScope scope;
    final TaskContext taskContext;
    final List args;
}
