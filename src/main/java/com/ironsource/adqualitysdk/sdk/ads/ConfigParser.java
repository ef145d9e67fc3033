/*
 * Turns config JSON into script functions grouped by namespace. parseFunctions maps each top-level
 * key to parseNamespace, which maps each inner key through FunctionMapper to a Dispatcher built
 * from that key's object. Both methods fall back to an empty map when JsonUtils.toMap returns
 * null.
 */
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
        // Each call makes a new mapper, so every function it builds carries this namespace.
        Map<String, Dispatcher> functions = JsonUtils.toMap(json, new FunctionMapper(namespace));
        return functions != null ? functions : new HashMap<String, Dispatcher>();
    }

    /** Maps a key of a JSON object to a {@link ConfigSection}. */
    static final class SectionMapper implements JsonUtils.JsonValueMapper {
        SectionMapper() {
        }

        @Override
        public final Object mapValue(JSONObject json, String key) {
            // optJSONObject yields null when the key holds no object; the ConfigSection
            // constructor ignores its argument either way.
            return new ConfigSection(json.optJSONObject(key));
        }
    }

    /** Maps a key of a namespace's JSON object to the function of that name. */
    static final class FunctionMapper implements JsonUtils.JsonValueMapper {
        private String namespace;

        FunctionMapper(String namespace) {
            this.namespace = namespace;
        }

        @Override
        public final Object mapValue(JSONObject json, String key) {
            // A null definition is allowed here, because the Dispatcher constructor replaces it
            // with an empty object.
            return new Dispatcher(this.namespace, key, json.optJSONObject(key));
        }
    }
}
