package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {

	Map<String, AdRequest> requests = new ConcurrentHashMap<>();

	private final Handler handler;

	public RequestRegistry() {
		handler = new Handler(Looper.getMainLooper());
	}

	final void updateState(String id, AdRequest.LoadCallback state) {
		handler.post(new RequestRegistry$1(this, id, state));
	}

	final void reportFailure(String id, AdRequest.ErrorCallback error) {
		handler.post(new RequestRegistry$2(this, id, error));
	}

	final void start(String id, AdUnit unit, boolean cached) {
		handler.post(new RequestRegistry$5(this, id, unit, cached));
	}

	final void clear() {
		requests.clear();
	}

	final void register(String id) {
		requests.put(id, new AdRequest(id));
	}

	public final synchronized boolean allFinished() {
		List<AdRequest> requestsList = new ArrayList<>(requests.values());
		for (AdRequest request : requestsList) {
			if (request.isPending()) return false;
		}
		return true;
	}

	public interface ResultCallback extends Action {

	}

	/**
	 * Get loaded result of an request.
	 * @param name request name
	 * @return The result as a string
	 */
	final String getResult(String name) {
		AdRequest request = null;
		if (requests != null)
			request = requests.get(name);
		if (request != null)
			return request.getData();
		else
			return null;
	}
}
