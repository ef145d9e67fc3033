package com.ironsource.adqualitysdk.sdk.ads;

final class AdDelayListener
implements Fetcher.Response {
    final AdConfig2 config;
    private boolean immediate;

    AdDelayListener(AdConfig2 adConfig2, boolean immediate) {
        this.config = adConfig2;
        this.immediate = immediate;
    }

    @Override
    public final void onResult(int status) {
        this.config.handler.removeCallbacksAndMessages(null);
        this.config.handler.postDelayed(new AdDelayedTask(this), !this.config.isSuccess(status) && !this.immediate ? this.config.backoff : 0L);
    }
}
