package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AdComponentBase$5 implements AdComponentBase.Handler {
	private AdComponentBase component;
	AdComponentBase$5(AdComponentBase component) {
		this.component = component;
	}

	@Override
	public final Object handle(List<Object> args, CallContext callContext) {

		String key = (String) args.get(0);

		return AdComponentBase.lookup(component, key);
	}
}
