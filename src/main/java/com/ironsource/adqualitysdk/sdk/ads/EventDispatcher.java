/*
 * Sends an event's JSON, as a string extra, in a broadcast with the given action.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/** Mirrors events to the app as broadcasts of the app's own package (debug mode). */
final class EventDispatcher {

    private EventDispatcher() {
    }

    static void dispatch(Context context, String action, JSONObject data) {
        Intent intent = new Intent(action);
        // Setting the package limits delivery to receivers inside the app itself.
        intent.setPackage(context.getPackageName());
        intent.putExtra(JsonKeys.DATA, data.toString());
        context.sendBroadcast(intent);
    }
}
