/*
 * Tracks ad requests by id and applies state changes, failures and loaded units to them on the
 * main thread. register puts a new AdRequest in a concurrent map. updateState, reportFailure and
 * start only post a task to a main-looper handler. That task later looks the request up by id and
 * does nothing if the id is absent. allFinished and getResult read the map directly on the calling
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {

	/**
	 * Shared between callers' threads and the main-thread tasks; ConcurrentHashMap lets lookups
	 * run while register or clear change it.
	 */
	Map<String, AdRequest> requests = new ConcurrentHashMap<>();

	private final Handler handler;

	public RequestRegistry() {
		// Main looper, so every posted task runs on the main thread in the order posted, and
		// updates for one id apply in that order.
		handler = new Handler(Looper.getMainLooper());
	}

	final void updateState(String id, AdRequest.LoadCallback state) {
		handler.post(new UpdateStateTask(this, id, state));
	}

	final void reportFailure(String id, AdRequest.ErrorCallback error) {
		handler.post(new ReportFailureTask(this, id, error));
	}

	final void start(String id, AdUnit unit, boolean cached) {
		handler.post(new StoreUnitTask(this, id, unit, cached));
	}

	final void clear() {
		requests.clear();
	}

	/**
	 * Replaces any request already stored under this id with a fresh one, discarding its state.
	 */
	final void register(String id) {
		requests.put(id, new AdRequest(id));
	}

	public final synchronized boolean allFinished() {
		// Iterates over a snapshot of the values; an empty map yields true.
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
		// An unknown or cleared name gives null rather than an error.
		if (request != null)
			return request.getData();
		else
			return null;
	}

	/** Sets the state of a request. */
	static final class UpdateStateTask extends BaseTask {
		private RequestRegistry registry;
		private String key;
		private AdRequest.LoadCallback callback;
		UpdateStateTask(RequestRegistry registry, String key, AdRequest.LoadCallback callback) {
			this.registry = registry;
			this.key = key;
			this.callback = callback;
		}

		@Override
		public final void execute() {
			// The id is resolved when the task runs, not when posted, so a clear in between drops
			// the update and a re-register sends it to the new request.
			AdRequest request = null;
			if (registry.requests != null)
				request = registry.requests.get(key);
			if (request != null)
				request.setState(callback);
		}
	}

	/** Marks a request failed. */
	static final class ReportFailureTask extends BaseTask {
		private RequestRegistry registry;
		private String key;
		private AdRequest.ErrorCallback callback;
		ReportFailureTask(RequestRegistry registry, String key, AdRequest.ErrorCallback callback) {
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
				request.setFailure(callback);
		}

	}

	/** Hands a request the unit it loaded. */
	static final class StoreUnitTask extends BaseTask {
		private RequestRegistry registry;
		private String key;
		private AdUnit unit;
		private boolean cached;
		StoreUnitTask(RequestRegistry registry, String key, AdUnit unit, boolean cached) {
			this.registry = registry;
			this.key = key;
			this.unit = unit;
			this.cached = cached;
		}

		@Override
		public final void execute() {
			AdRequest request = null;
			if (registry.requests != null)
				request = registry.requests.get(key);
			if (request != null)
				request.start(unit, cached);
		}
	}
}
