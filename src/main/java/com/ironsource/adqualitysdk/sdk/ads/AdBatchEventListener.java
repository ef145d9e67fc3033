/*
 * Each generated event is recorded in the shared pipeline, then sent to the pipeline's upload URL
 * through its report controller. An AdBatchTask built from this listener is passed along as the
 * send callback.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AdBatchEventListener
implements EventSender.EventListener {
    final EventPipeline config;
    final JSONArray events;
    final List pending;
    final EventBatch batch;

    AdBatchEventListener(EventPipeline config, JSONArray eventArray, List list, EventBatch eventBatch) {
        this.config = config;
        this.events = eventArray;
        this.pending = list;
        this.batch = eventBatch;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        this.config.record(event);
        this.config.reportController.send(this.config.getUploadUrl(), event, new AdBatchTask(this));
    }
}
