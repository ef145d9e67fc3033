package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

class AdEventListener
implements EventSender.EventListener {
    final AdConfig2 config;

    AdEventListener(AdConfig2 adConfig2) {
        this.config = adConfig2;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        AdConfig2.access$31300(this.config).record(event);
        AdConfig2.access$31600(this.config, event, new AdRefreshTask(this));
    }
}
