package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/** Builds one upload of several events ({@link EventSender#sendEvents}) and hands it to the listener. */
final class EventSender$3 extends BaseTask {
    /** The key of the events in an upload. */
    static final String EVENTS = "events";
    private final EventSender eventSender;
    private final boolean persist;
    private final JSONArray events;
    private final EventSender.EventListener listener;

    EventSender$3(EventSender eventSender, boolean persist, JSONArray events, EventSender.EventListener listener) {
        this.eventSender = eventSender;
        this.persist = persist;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public void execute() throws Exception {
        JSONObject batch = new JSONObject();
        batch.put(EVENTS, events);
        final JSONObject enriched = eventSender.enrichEvent(batch, persist, true, false);
        TaskRunner.run(new Runnable() {
            @Override
            public void run() {
                listener.onEventGenerated(enriched);
            }
        });
    }
}
