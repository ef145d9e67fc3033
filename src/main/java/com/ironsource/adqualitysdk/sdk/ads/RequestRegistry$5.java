package com.ironsource.adqualitysdk.sdk.ads;

final class RequestRegistry$5 extends BaseTask {
	private RequestRegistry registry;
	private String key;
	private AdUnit unit;
	private boolean force;
	RequestRegistry$5(RequestRegistry registry, String key, AdUnit unit, boolean force) {
		this.registry = registry;
		this.key = key;
		this.unit = unit;
		this.force = force;
	}

	@Override
	public final void execute() {
		AdRequest request = null;
		if (registry.requests != null)
			request = registry.requests.get(key);
		if (request != null)
			request.start(unit, force);
	}
}
