package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class AdConfig3$Mappers$8 implements JsonUtils.JsonValueMapper {
	@Override
	public final Object mapValue(JSONObject json, String key) {
		return new AdProvider(json.optJSONObject(key));
	}
}
