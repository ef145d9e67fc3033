package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class ConfigParser$5 implements JsonUtils.JsonValueMapper {
    private String namespace;

    ConfigParser$5(String namespace) {
        this.namespace = namespace;
    }

    @Override
    public final Object mapValue(JSONObject json, String key) {
        return new Dispatcher(this.namespace, key, json.optJSONObject(key));
    }
}
