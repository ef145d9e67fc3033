/*
 * Fans each incoming event out three ways: one direct post through TaskContext, then two
 * EventTasks posted through postTask, one with main false and one with main true, each re-posting
 * the event non-directly.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class EventDispatcherImpl implements CallContext {
    final TaskContext taskContext;

    EventDispatcherImpl(TaskContext context) {
        this.taskContext = context;
    }

    @Override
    public final void onEvent(String eventName, List<Object> payload) {
        TaskContext.postEvent(this.taskContext, eventName, true, false, payload);

        EventTask direct = new EventTask(this, eventName, false, payload);
        TaskContext.postTask(this.taskContext, direct, false);

        EventTask main = new EventTask(this, eventName, true, payload);
        TaskContext.postTask(this.taskContext, main, true);
    }
}
