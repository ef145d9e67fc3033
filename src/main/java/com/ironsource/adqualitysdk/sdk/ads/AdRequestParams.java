/*
 * Parses a payload string once into final fields that AdUnit reads. A payload that fails to parse
 * is logged and read as an empty object, so every string field and info come out null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A connector payload (README: the script language) read into what an AdUnit needs; a payload that is no JSON has nothing. */
final class AdRequestParams {
    final String name;
    final String version;
    final String minVersion;
    final String maxVersion;
    final Object info;
    final Map<String, Dispatcher> functions;
    /** The scope of the config the unit was loaded under: the parent of the unit's scope. */
    final ExecutionScope settings;

    AdRequestParams(String response, ExecutionScope settings) {
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            Logger.error("AdRequestParams", "payload is no JSON", e);
            json = new JSONObject();
        }
        // optString with a null fallback gives null for a missing key and turns a non-string value
        // such as 2 into "2".
        name = json.optString("name", null);
        version = json.optString("version", null);
        minVersion = json.optString("minVersion", null);
        maxVersion = json.optString("maxVersion", null);
        info = json.opt("info");
        functions = ConfigParser.parseNamespace(name, json.optJSONObject("functions"));
        this.settings = settings;
    }
}
