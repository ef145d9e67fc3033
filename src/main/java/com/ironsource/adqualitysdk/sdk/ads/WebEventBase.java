/*
 * Keeps a static registry of web event handlers, each tied to the TaskContext unit it was
 * registered with. A page event is routed by calling getHandlers with the WebView. That keeps only
 * the handlers whose unit is in WebViewBridge.getUnits for that view, so a handler hears only the
 * views its unit was added to. getActivity and json build the activity and JSON arguments that the
 * dispatch calls pass to each handler method.
 */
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
 * page started {@link #onPageStarted}, page finished {@link #onPageFinished}, navigation {@link #onNavigation},
 * page error {@link #onPageError}, touch {@link #onWebViewTouch}, bridge message {@link #onBridgeMessage} (extra: the
 * message), tracker event {@link #onTrackerEvent} (extra: the page data), console message
 * {@link #onConsoleMessage} (extra: the ConsoleMessage). A handler registered here gets the events of the WebViews
 * that its unit bridged or tracks ({@link WebViewBridge#addUnit}).
 */
abstract class WebEventBase {
    /**
     * A copy-on-write list lets the dispatch loops walk the handlers while other threads register
     * or unregister, without a ConcurrentModificationException.
     */
    private static final List<WebEventBase> handlers = new CopyOnWriteArrayList<>();
    private TaskContext unit;

    static void register(TaskContext unit, WebEventBase handler) {
        // The unit is set before the handler joins the list, so a concurrent getHandlers never
        // sees it with no unit. Registering the same handler twice adds it twice, and each event
        // then reaches it twice.
        handler.unit = unit;
        handlers.add(handler);
    }

    static void unregister(WebEventBase handler) {
        // Removes one occurrence only, so a handler registered twice stays listed once.
        handlers.remove(handler);
    }

    /** The handlers of the units that bridged or track the view. */
    static List<WebEventBase> getHandlers(Object view) {
        // Handlers are returned in registration order. A view with no bridge yields an empty unit
        // set, and so an empty list.
        List<WebEventBase> found = new ArrayList<>();
        for (WebEventBase handler : handlers) {
            // getUnits takes the bridges lock on each pass and returns the live unit set, so a
            // unit added mid-loop can count for later handlers.
            if (WebViewBridge.getUnits(view).contains(handler.unit)) {
                found.add(handler);
            }
        }
        return found;
    }

    /** The activity that shows the view, or null. */
    static Activity getActivity(Object view) {
        // A null or non-View argument gives a null context, and so a null result.
        Context context = view instanceof View ? ((View) view).getContext() : null;
        // Unwraps wrappers until an Activity appears. A view inflated with a ContextThemeWrapper
        // around an Activity reaches the Activity in one step. The application context ends the
        // loop on its non-wrapper base and gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A JSON object of one key and value. */
    static JSONObject json(String key, Object value) {
        JSONObject json = new JSONObject();
        // When put rejects the pair (for example a non-finite number), the exception is swallowed
        // and the caller gets an empty object.
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public abstract void onWebViewTouch(JSONObject json, Object webView, Object activity);

    public abstract void onBridgeMessage(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onNavigation(JSONObject json, Object webView, Object activity);

    public abstract void onPageStarted(JSONObject json, Object webView, Object activity);

    public abstract void onTrackerEvent(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onPageFinished(JSONObject json, Object webView, Object activity);

    public abstract void onPageError(JSONObject json, Object webView, Object activity);

    public abstract void onConsoleMessage(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void sendTouch(JSONObject json, WebView webView, Activity activity);

    public abstract void sendBridgeMessage(JSONObject json, WebView webView, Object extra, Activity activity);

    public abstract void sendNavigation(JSONObject json, WebView webView, Activity activity);

    public abstract void sendPageStarted(JSONObject json, WebView webView, Activity activity);

    public abstract void sendTrackerEvent(JSONObject json, WebView webView, Object extra, Activity activity);

    public abstract void sendPageFinished(JSONObject json, WebView webView, Activity activity);

    public abstract void sendPageError(JSONObject json, WebView webView, Activity activity);

    public abstract void sendConsoleMessage(JSONObject json, WebView webView, Object extra, Activity activity);
}
