/*
 * Prepares an outgoing event without altering the caller's object: enrichEvent works on a copy
 * and, once the pipeline has set timingTracker, appends its timings to that copy.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The base of the event builder: copies an event and sets its time by the server's clock. */
abstract class BaseSender {
    /** Set by the event pipeline; null until then. */
    TimingTracker timingTracker;

    /**
     * The constructor keeps neither of its arguments.
     */
    BaseSender(Context context, ConfigStore configStore) {
    }

    public JSONObject enrichEvent(JSONObject event, boolean persist, boolean includeDeviceInfo, boolean isPriorityEvent) throws JSONException {
        JSONObject enriched = JsonUtils.copyJson(event);
        if (timingTracker != null) {
            timingTracker.appendTimings(enriched);
        }
        return enriched;
    }
}
