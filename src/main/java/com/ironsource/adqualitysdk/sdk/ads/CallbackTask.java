/*
 * Task that runs an optional Runnable when executed; a null runnable makes execute do nothing.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Runs the runnable that waits for a loading step, if any. */
final class CallbackTask extends BaseTask {
    private final Runnable runnable;

    CallbackTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
