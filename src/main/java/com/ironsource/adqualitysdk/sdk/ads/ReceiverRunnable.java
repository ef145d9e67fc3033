/*
 * Delivers one broadcast to a ScriptReceiver's dispatcher as a BaseTask. When executed, it reads
 * the receiver's bound args, scope and task context, puts the receiver, context and intent ahead
 * of the bound args, and dispatches.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.content.Intent;

import java.util.List;

@SuppressWarnings({"unused"})
final class ReceiverRunnable extends BaseTask {
    @Override
    public final void execute() {
        ScriptReceiver receiver = owner;
        // Because the receiver's fields are read at execute time, any change made to them after
        // posting is seen by this dispatch.
        List newArgs = ListenerBindings.mergeArgs(receiver.args, new Object[]{receiver, context, intent});
        receiver.dispatcher.dispatch(receiver.scope, receiver.taskContext, newArgs);
    }

    ReceiverRunnable(ScriptReceiver receiver, Context context, Intent intent) {
        this.owner = receiver;
        this.context = context;
        this.intent = intent;
    }

    private ScriptReceiver owner;
    private Context context;
    private Intent intent;
}
