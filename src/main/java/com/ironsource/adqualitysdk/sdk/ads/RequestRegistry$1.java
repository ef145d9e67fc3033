package com.ironsource.adqualitysdk.sdk.ads;

final class RequestRegistry$1 extends BaseTask {
	private RequestRegistry registry;
	private String key;
	private AdRequest.LoadCallback callback;
	RequestRegistry$1(RequestRegistry registry, String key, AdRequest.LoadCallback callback) {
		this.registry = registry;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void execute() {
		AdRequest request = null;
		if (registry.requests != null)
			request = registry.requests.get(key);
		if (request != null)
			request.load(callback);
	}
}
