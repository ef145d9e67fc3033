package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AdBatchEventListener
implements EventSender.EventListener {
    final AdConfig2 config;
    final JSONArray events;
    final List pending;
    final EventBatch batch;

    AdBatchEventListener(AdConfig2 adConfig2, JSONArray eventArray, List list, EventBatch eventBatch) {
        this.config = adConfig2;
        this.events = eventArray;
        this.pending = list;
        this.batch = eventBatch;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        AdConfig2.access$31300(this.config).record(event);
        AdConfig2.access$29900(this.config).send(AdConfig2.access$30000(this.config).createBatch(AdConfig2.access$30100(this.config)), event, new AdBatchTask(this));
    }
}
