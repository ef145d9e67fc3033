package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

import java.util.Map;

/** A section of the config: its JSON and the script functions it defines, by namespace. */
final class ConfigSection {
    private final JSONObject json;
    private final Map<String, Map<String, Dispatcher>> functions;

    ConfigSection(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
        this.functions = ConfigParser.parseFunctions(this.json);
    }

    JSONObject getJson() {
        return json;
    }

    Map<String, Map<String, Dispatcher>> getFunctions() {
        return functions;
    }
}
