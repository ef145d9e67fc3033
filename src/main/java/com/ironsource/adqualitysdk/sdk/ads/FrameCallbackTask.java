/*
 * Adapts a Runnable to a Choreographer frame callback, so the task runs once when the posted frame
 * arrives; the frame time is ignored.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.Choreographer;

/** Runs the task at the next frame. */
final class FrameCallbackTask implements Choreographer.FrameCallback {
    private final Runnable task;

    FrameCallbackTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
