/*
 * Turns a finger-down on the layout around an ad into a JSON point, and hands that point to every
 * WebEventBase handler registered for the ad's WebView.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.MotionEvent;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/** The touches that a {@link SessionLayout} around an ad sees, as touch events of the ad's WebView. */
final class TouchSession {
    private final WebView webView;

    TouchSession(WebView webView) {
        this.webView = webView;
    }

    static void dispatchTouch(TouchSession session, MotionEvent event) {
        // Only ACTION_DOWN passes; moves, ups and cancels are dropped, so each touch yields a
        // single event.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The coordinates are relative to the view that received the event.
            json.put("x", event.getX()).put("y", event.getY());
        } catch (JSONException ignored) {
        }
        for (WebEventBase handler : WebEventBase.getHandlers(session.webView)) {
            handler.onWebViewTouch(json, session.webView, WebEventBase.getActivity(session.webView));
        }
    }
}
