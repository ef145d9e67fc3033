/*
 * Sends each JSON event the event pipeline reports to EventDispatcher as RECEIVED_EVENT, using the
 * initializer's context; InitTask registers it only in test mode.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private InitTask owner;

    EventForwarder(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onEventReceived(JSONObject data) {
        EventDispatcher.dispatch(owner.initializer.context, JsonKeys.RECEIVED_EVENT, data);
    }
}
