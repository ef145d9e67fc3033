package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Turns config JSON into script functions (README: the script language). */
final class ConfigParser {
    private ConfigParser() {
    }

    /** {@code {"<namespace>": {"<fn>": definition}}} to functions by namespace and name. */
    static Map<String, Map<String, Dispatcher>> parseFunctions(JSONObject json) {
        Map<String, Map<String, Dispatcher>> namespaces = JsonUtils.toMap(json,
                (object, key) -> parseNamespace(key, object.optJSONObject(key)));
        return namespaces != null ? namespaces : new HashMap<String, Map<String, Dispatcher>>();
    }

    /** {@code {"<fn>": definition}} to the functions of one namespace by name. */
    static Map<String, Dispatcher> parseNamespace(String namespace, JSONObject json) {
        Map<String, Dispatcher> functions = JsonUtils.toMap(json, new ConfigParser$5(namespace));
        return functions != null ? functions : new HashMap<String, Dispatcher>();
    }
}
