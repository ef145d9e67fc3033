package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AdComponentBase$2 implements AdComponentBase.Handler {
	private AdComponentBase component;
	AdComponentBase$2(AdComponentBase component) {
		this.component = component;
	}

	@Override
	public final Object handle(List<Object> args, CallContext callContext) {

		String value = (String) AdComponentBase.argument(args, String.class);

		component.setName(value);

		return AdComponentBase.result(component);
	}
}
