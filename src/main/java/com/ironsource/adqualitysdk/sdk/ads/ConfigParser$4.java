package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class ConfigParser$4 implements JsonUtils.JsonValueMapper {
    ConfigParser$4() {
    }

    @Override
    public final Object mapValue(JSONObject json, String key) {
        return new ConfigSection(json.optJSONObject(key));
    }
}
