/*
 * Runnable form of a single dispatched event; run posts its stored name and arguments through the
 * owner's context with direct false and the main flag it was built with.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class EventTask extends Task {
    private EventDispatcherImpl owner;
    private boolean main;
    private String eventName;
    private List params;

    EventTask(EventDispatcherImpl owner, String eventName, boolean main, List params) {
        this.owner = owner;
        this.eventName = eventName;
        this.main = main;
        this.params = params;
    }

    @Override
    public final void run() {
        TaskContext.postEvent(this.owner.taskContext, this.eventName, false, this.main, this.params);
    }
}
