/*
 * Logs the SDK's own errors and, when asked or on a crash, posts them as "error" events through a
 * registered AdEventDispatcher. Every path leads into send, which builds a JSON object with the
 * tag, message, optional extra and serialized throwable. Nothing is posted until register has been
 * called.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the SDK's own errors and, where asked, reports them to the backend as error events. */
public final class ErrorReporter {

    static final String ERROR_EVENT = "error";
    /**
     * Volatile, so a dispatcher registered on one thread is seen by reporters on any other thread.
     */
    private static volatile AdEventDispatcher dispatcher;

    private ErrorReporter() {
    }

    /** The dispatcher that error events go out through. */
    public static void register(AdEventDispatcher eventDispatcher) {
        dispatcher = eventDispatcher;
    }

    public static void report(String tag, String message, Throwable t, boolean send) {
        Logger.error(tag, message, t);
        if (send) {
            send(tag, message, null, t);
        }
    }

    public static void report(String tag, String message, Throwable t, boolean send, boolean log, boolean withStack) {
        report(tag, message, t, send);
    }

    /** A crash: always reported, with what the caller adds. */
    public static void report(String tag, String message, String detail, Throwable t) {
        // detail is appended to the logged message but is sent separately, as the extra field.
        Logger.error(tag, message + detail, t);
        send(tag, message, detail, t);
    }

    /** A tracking event that a page asked for over a WebView bridge, sent the way reports are. */
    public static void sendEvent(String appToken, String eventToken, String eventName, String revenue) {
        // Reuses the error-event shape: eventName goes into the tag, eventToken into the message
        // and "appToken,revenue" into extra, so tokens a1 and 2.5 give "a1,2.5".
        send(eventName, eventToken, appToken + "," + revenue, null);
    }

    private static void send(String tag, String message, String detail, Throwable t) {
        // Read once into a local, so a concurrent register cannot change the target partway
        // through a send.
        AdEventDispatcher target = dispatcher;
        if (target == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put(JsonKeys.TAG, tag);
            data.put(JsonKeys.MESSAGE, message);
            // putOpt skips a null detail, so the key is left out instead of being set to null.
            data.putOpt(JsonKeys.EXTRA, detail);
            if (t != null) {
                data.put(JsonKeys.DATA, serialize(t));
            }
            target.post(ERROR_EVENT, data);
        } catch (JSONException e) {
            // A JSON failure is only logged, and the event is dropped.
            Logger.error(tag, message, e);
        }
    }

    public static JSONObject serialize(Throwable t) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.TYPE, t.getClass().getName());
            json.putOpt(JsonKeys.MESSAGE, t.getMessage());
            json.put(JsonKeys.DATA, Log.getStackTraceString(t));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
