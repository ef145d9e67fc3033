package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the events of every tracked WebView, each as (json, webView, [extra,] activity of the WebView):
 * page started {@link #onViewLoad}, page finished {@link #onViewStop}, navigation {@link #onViewClick}, page error
 * {@link #onViewPause}, touch {@link #onViewEvent}, bridge message {@link #onViewEventWithData} (extra: the message),
 * tracker event {@link #onViewLoadWithData} (extra: the page data), console message {@link #onViewPauseWithData}
 * (extra: the ConsoleMessage). A handler registered here gets the events of the WebViews that its unit bridged or
 * tracks ({@link WebViewBridge#addUnit}).
 */
abstract class WebEventBase {
    private static final List<WebEventBase> handlers = new CopyOnWriteArrayList<>();
    private TaskContext unit;

    static void register(TaskContext unit, WebEventBase handler) {
        handler.unit = unit;
        handlers.add(handler);
    }

    static void unregister(WebEventBase handler) {
        handlers.remove(handler);
    }

    /** The handlers of the units that bridged or track the view. */
    static List<WebEventBase> getHandlers(Object view) {
        List<WebEventBase> found = new ArrayList<>();
        for (WebEventBase handler : handlers) {
            if (WebViewBridge.getUnits(view).contains(handler.unit)) {
                found.add(handler);
            }
        }
        return found;
    }

    /** The activity that shows the view, or null. */
    static Activity getActivity(Object view) {
        Context context = view instanceof View ? ((View) view).getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A JSON object of one key and value. */
    static JSONObject json(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public abstract void onViewEvent(JSONObject json, Object webView, Object activity);

    public abstract void onViewEventWithData(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onViewClick(JSONObject json, Object webView, Object activity);

    public abstract void onViewLoad(JSONObject json, Object webView, Object activity);

    public abstract void onViewLoadWithData(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onViewStop(JSONObject json, Object webView, Object activity);

    public abstract void onViewPause(JSONObject json, Object webView, Object activity);

    public abstract void onViewPauseWithData(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void dispatchEvent(JSONObject json, WebView webView, Activity activity);

    public abstract void dispatchTap(JSONObject json, WebView webView, Object extra, Activity activity);

    public abstract void dispatchScroll(JSONObject json, WebView webView, Activity activity);

    public abstract void dispatchResize(JSONObject json, WebView webView, Activity activity);

    public abstract void dispatchWithDataAlt(JSONObject json, WebView webView, Object extra, Activity activity);

    public abstract void dispatchTouch(JSONObject json, WebView webView, Activity activity);

    public abstract void dispatchLongPress(JSONObject json, WebView webView, Activity activity);

    public abstract void dispatchWithData(JSONObject json, WebView webView, Object extra, Activity activity);
}
