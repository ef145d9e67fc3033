/*
 * Flushes the pipeline of the listener it was built from each time it is executed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class AdRefreshTask extends BaseTask {
    private AdEventListener outer;

    AdRefreshTask(AdEventListener adEventListener) {
        this.outer = adEventListener;
    }

    @Override
    public final void execute() {
        this.outer.config.flush();
    }
}
