/*
 * A static step that hands each runnable to TaskRunner.run, which posts it to the main looper.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Runs the callbacks of {@link ForegroundPoller} on the main thread. */
final class TaskDispatcher {

    private TaskDispatcher() {
    }

    static void dispatch(Runnable task) {
        TaskRunner.run(task);
    }
}
