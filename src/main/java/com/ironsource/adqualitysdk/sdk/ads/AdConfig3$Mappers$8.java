package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class AdConfig3$Mappers$8 implements JsonUtils.JsonValueMapper<AdProvider> {
	@Override
	public final AdProvider mapValue(JSONObject json, String key) {
		return new AdProvider(json.optJSONObject(key));
	}
}
