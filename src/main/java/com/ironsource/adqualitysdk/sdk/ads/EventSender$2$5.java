package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** Hands a built event to the listener of {@link EventSender$2}. */
final class EventSender$2$5 implements Runnable {
    private final EventSender$2 outer;
    private final JSONObject event;

    EventSender$2$5(EventSender$2 outer, JSONObject event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void run() {
        outer.listener.onEventGenerated(event);
    }
}
