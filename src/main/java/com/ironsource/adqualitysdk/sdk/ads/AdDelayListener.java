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
    public final void onDelayReady(int status) {
        AdConfig2.access$30900(this.config).removeCallbacksAndMessages(null);
        AdConfig2.access$30900(this.config).postDelayed(new AdDelayedTask(this), !AdConfig2.access$31700(this.config, status) && !this.immediate ? AdConfig2.access$30700(this.config) : 0L);
    }
}
