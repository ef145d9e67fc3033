/*
 * Delegates the check to InitTimeoutCheckTask, which runs synchronously on this thread and reaches
 * the manager through this task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** The init watchdog: once the init timeout has passed, tells the app whether every connector request finished. */
final class AdQualityInitTask extends BaseTask {
    final AdUnitManager manager;

    AdQualityInitTask(AdUnitManager manager) {
        this.manager = manager;
    }

    @Override
    public void execute() {
        new InitTimeoutCheckTask(this).run();
    }
}
