/*
 * Records each generated event in the shared pipeline, then enqueues it with an AdRefreshTask that
 * flushes the pipeline when executed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

class AdEventListener
implements EventSender.EventListener {
    final EventPipeline config;

    AdEventListener(EventPipeline config) {
        this.config = config;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        this.config.record(event);
        this.config.enqueue(event, new AdRefreshTask(this));
    }
}
