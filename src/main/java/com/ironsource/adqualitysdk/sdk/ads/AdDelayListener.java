/*
 * After each fetch result, schedules the next pipeline flush and replaces anything already queued
 * on the pipeline's handler.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class AdDelayListener
implements Fetcher.Response {
    final EventPipeline config;
    private boolean immediate;

    AdDelayListener(EventPipeline config, boolean immediate) {
        this.config = config;
        this.immediate = immediate;
    }

    @Override
    public final void onResult(int status) {
        this.config.handler.removeCallbacksAndMessages(null);
        // A failed status with immediate false waits backoff milliseconds before the flush; a
        // success, or immediate set, posts it with zero delay.
        this.config.handler.postDelayed(new AdDelayedTask(this), !this.config.isSuccess(status) && !this.immediate ? this.config.backoff : 0L);
    }
}
