/*
 * Tests a view by running the dispatcher with the context's scope, the context and the view as its
 * only argument, and reads the dispatch result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements ViewPredicate {
    private TaskContext taskContext;
    private Dispatcher dispatcher;

    ViewFilter(TaskContext taskContext, Dispatcher dispatcher) {
        this.taskContext = taskContext;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean matches(View view) {
        return this.dispatcher.dispatch(TaskContext.getScope(this.taskContext), this.taskContext, Collections.singletonList(view)).asBoolean();
    }
}
