/*
 * Keeps two parameter sets that a tracked view's pages fill in. Each event's own params are
 * combined with both sets before the event goes to every handler tracking that view.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/**
 * Sends the events of a tracked view to the web event handlers of the units that track it
 * ({@link WebEventBase#onTrackerEvent}), each with the default and extra params that the view's pages set before.
 */
public abstract class BaseTracker {
    private final JSONObject defaultParams = new JSONObject();
    private final JSONObject extraParams = new JSONObject();

    public void addDefaultParams(JSONObject params, Object view, Object data) {
        merge(params, defaultParams);
    }

    public void addExtraParams(JSONObject params, Object view, Object data) {
        merge(params, extraParams);
    }

    public abstract String getBridgeName(Object view);

    public void sendWithSession(JSONObject params, Object view, TrackingSession session, Object data) {
        JSONObject event = new JSONObject();
        // Default, extra, then the event's params are merged in that order into a fresh object, so
        // sending never changes the stored sets.
        merge(defaultParams, event);
        merge(extraParams, event);
        merge(params, event);
        for (WebEventBase handler : WebEventBase.getHandlers(view)) {
            handler.onTrackerEvent(event, view, data, WebEventBase.getActivity(view));
        }
    }

    private static void merge(JSONObject from, JSONObject to) {
        // Locks the target object, so concurrent adds and sends never merge into the same set at
        // once.
        synchronized (to) {
            JsonUtils.mergeJson(to, from);
        }
    }
}
