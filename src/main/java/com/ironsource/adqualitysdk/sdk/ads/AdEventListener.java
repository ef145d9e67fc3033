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
        this.config.record(event);
        this.config.enqueue(event, new AdRefreshTask(this));
    }
}
