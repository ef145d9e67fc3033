/*
 * Maps a JSON field to a Parser.ParsedValue by parsing the string that optString returns for the
 * key.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class ParserValueMapper implements JsonUtils.JsonValueMapper {
    @Override
    public final Object mapValue(JSONObject json, String key) {
        return Parser.ParsedValue.parse(json.optString(key));
    }
}
