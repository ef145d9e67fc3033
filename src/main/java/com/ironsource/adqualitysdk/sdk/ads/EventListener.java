/*
 * Receives each event JSON that the pipeline builds, for debug inspection.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** Gets every event the event pipeline ({@link EventPipeline}) has built. */
interface EventListener {
    void onEventReceived(JSONObject data);
}
