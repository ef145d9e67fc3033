package com.ironsource.adqualitysdk.sdk.ads;

final class RequestRegistry$2 extends BaseTask {
	private RequestRegistry registry;
	private String key;
	private AdRequest.ErrorCallback callback;
	RequestRegistry$2(RequestRegistry registry, String key, AdRequest.ErrorCallback callback) {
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
			request.setErrorCallback(callback);
	}

}
