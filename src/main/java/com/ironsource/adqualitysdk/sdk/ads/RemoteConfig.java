/*
 * A process-wide singleton that loads the config JSON over HTTP and serves reads of it. init bumps
 * a generation counter, resets all state, checks connectivity, arms a timeout task and posts the
 * fetch. onLoaded accepts only a response of the current generation. It stores the JSON,
 * providers, timing sample and settings, then runs the process callback, the registered callbacks
 * and the ready callback, in that order, on the task runner. Callbacks that arrive after loading
 * are run at once by notifyIfLoaded.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The remote config: fetched from the backend once per start (README: the backend setting). */
final class RemoteConfig {

    /** How a config load that did not succeed ends. */
    interface ConfigListener {
        void onConfigTimeout();

        void onNoNetworkConnection();
    }

    /** The config's JSON mappers. */
    static final class Mappers {
        static final JsonUtils.JsonValueMapper<AdProvider> PROVIDER = new ProviderMapper();

        private Mappers() {
        }

        /** Reads a network's entry of the config into an {@link AdProvider}. */
        static final class ProviderMapper implements JsonUtils.JsonValueMapper {
            @Override
            public final Object mapValue(JSONObject json, String key) {
                return new AdProvider(json.optJSONObject(key));
            }
        }
    }

    static final String PATH = "/config.json";
    private static final String TAG = "AdConfig";
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private JSONObject config = new JSONObject();
    private Map<String, AdProvider> providers = new HashMap<>();
    private TimingSample sample;
    private boolean loaded;
    /**
     * Every init increments it. Fetches and timeouts carry the value they started with and are
     * dropped once it no longer matches, so a late answer from an earlier init never overwrites a
     * newer one.
     */
    private int generation;
    private final List<Callback> callbacks = new ArrayList<>();
    private Callback processCallback;
    private Callback readyCallback;

    static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Starts loading the config; a missing network or no config within the timeout goes to the listener. */
    void init(Context context, String sessionKey, SessionInfo sessionInfo, final ConfigListener listener,
              long timeout) {
        final int load;
        synchronized (this) {
            // The reset also drops all callbacks, so anything registered before this call has to
            // be registered again after it.
            load = ++generation;
            config = new JSONObject();
            providers = new HashMap<>();
            sample = null;
            loaded = false;
            callbacks.clear();
            processCallback = null;
            readyCallback = null;
        }
        // With no active connection, the listener is told at once and no fetch or timeout is
        // posted; loaded stays false.
        if (!isConnected(context)) {
            listener.onNoNetworkConnection();
            return;
        }
        // Fires after timeout ms and reports only if this is still the current load and nothing
        // has loaded. With a timeout of 5000 and a load done at 3 s, the task returns silently.
        TaskRunner.postDelayed(new BaseTask() {
            @Override
            public void execute() {
                synchronized (RemoteConfig.this) {
                    if (load != generation || loaded) {
                        return;
                    }
                }
                listener.onConfigTimeout();
            }
        }, timeout);
        // The app key is URL-encoded into the query: base URL, then /config.json?appKey= and the
        // key.
        final String url = UrlBuilder.getBaseUrl() + PATH + "?appKey=" + Uri.encode(sessionKey);
        // The same value caps both the connect and the read, so each phase may take up to timeout
        // ms. The cast keeps only the low 32 bits, so timeout must fit in an int.
        final int timeoutMs = (int) timeout;
        TaskRunner.postBackground(new BaseTask() {
            @Override
            public void execute() throws Exception {
                fetch(load, url, timeoutMs);
            }
        });
    }

    private void fetch(int load, String url, int timeoutMs) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            int status = connection.getResponseCode();
            // A non-200 answer is only logged. loaded stays false, so only the timeout task
            // reports the failure.
            if (status != HttpURLConnection.HTTP_OK) {
                Logger.warn(TAG, "config not loaded: HTTP " + status);
                return;
            }
            JSONObject json = new JSONObject(NetworkManager.read(connection.getInputStream()));
            // Records the server's Date header (0 when it is missing), the wall clock and elapsed
            // realtime, all taken together right after the response.
            TimingSample answerTime = new TimingSample(connection.getHeaderFieldDate("Date", 0L),
                    TimeUtils.currentTimeMillis(), TimeUtils.elapsedRealtime());
            onLoaded(load, json, answerTime);
        } finally {
            connection.disconnect();
        }
    }

    private void onLoaded(int load, JSONObject json, TimingSample answerTime) {
        final List<Callback> toRun = new ArrayList<>();
        synchronized (this) {
            // An answer from an earlier init is discarded.
            if (load != generation) {
                return;
            }
            config = json;
            Map<String, AdProvider> map = JsonUtils.toMap(json.optJSONObject("providers"), Mappers.PROVIDER);
            // A null from toMap is replaced by an empty map, so getProviders never returns null
            // after a load.
            providers = map != null ? map : new HashMap<String, AdProvider>();
            sample = answerTime;
            ExecutionScope settings = getSettings();
            // The settings scope is the shared ExecutionScope instance; clearing it first removes
            // keys that the new config no longer has.
            settings.clear();
            JSONObject values = json.optJSONObject("settings");
            // A missing "settings" object iterates nothing and leaves the scope empty.
            for (Iterator<String> keys = values != null ? values.keys() : Collections.<String>emptyIterator(); keys.hasNext(); ) {
                String key = keys.next();
                settings.set(key, Value.of(values.opt(key)));
            }
            // Set under the same lock as the snapshot below. A callback registered at the same
            // moment either lands in the snapshot or sees loaded as true and is run by
            // notifyIfLoaded, so it runs exactly once.
            loaded = true;
            if (processCallback != null) {
                toRun.add(processCallback);
            }
            toRun.addAll(callbacks);
            if (readyCallback != null) {
                toRun.add(readyCallback);
            }
        }
        Logger.debug(TAG, "config loaded");
        // The callbacks run outside the lock, one after another in a single task: process,
        // registered, then ready.
        TaskRunner.post(new BaseTask() {
            @Override
            public void execute() {
                for (Callback callback : toRun) {
                    runCallback(callback);
                }
            }
        });
    }

    /**
     * A callback that throws is logged and does not stop the later ones.
     */
    private static void runCallback(Callback callback) {
        try {
            callback.onSdkReady();
        } catch (Throwable t) {
            Logger.error(TAG, "config callback failed", t);
        }
    }

    /** Runs the callback on the SDK thread when the config is already loaded. */
    private void notifyIfLoaded(final Callback callback) {
        // Every caller holds the instance lock, which keeps this read of loaded consistent with
        // onLoaded.
        if (loaded) {
            TaskRunner.post(new BaseTask() {
                @Override
                public void execute() {
                    runCallback(callback);
                }
            });
        }
    }

    synchronized void setProcessCallback(ProcessCallback callback) {
        processCallback = callback;
        notifyIfLoaded(callback);
    }

    /** The queue's waiting fetches are released when the config is loaded. */
    void attach(PendingQueue queue) {
        // The queue's callback goes into the general list, not the single readyCallback slot.
        register(queue.getReadyCallback());
    }

    synchronized void setReadyCallback(Callback callback) {
        readyCallback = callback;
        notifyIfLoaded(callback);
    }

    synchronized void register(Callback callback) {
        callbacks.add(callback);
        notifyIfLoaded(callback);
    }

    /** The config's script scope: it holds the entries of the config's "settings", for the units' functions. */
    ExecutionScope getSettings() {
        return ExecutionScope.getInstance();
    }

    synchronized Map<String, AdProvider> getProviders() {
        return providers;
    }

    synchronized TimingSample getSample() {
        return sample;
    }

    synchronized JSONObject getFunctions() {
        return config.optJSONObject("functions");
    }

    /**
     * Defaults apply when a key is absent or nothing is loaded yet: init timeout 10000 ms, poll
     * interval 1000 ms, enabled true, alwaysSend false, rate 100.
     */
    synchronized long getInitTimeout() {
        return config.optLong("initTimeout", 10000L);
    }

    synchronized long getPollIntervalMs() {
        return config.optLong("pollIntervalMs", 1000L);
    }

    synchronized boolean isAllowed(String networkId, String processName) {
        // Only the network id is checked against "disabledNetworks"; a missing list allows every
        // network.
        return !JsonUtils.getStringList(config, "disabledNetworks", Collections.<String>emptyList())
                .contains(networkId);
    }

    synchronized boolean isAlwaysSend() {
        return config.optBoolean("alwaysSend", false);
    }

    synchronized boolean isEnabled() {
        return config.optBoolean("enabled", true);
    }

    synchronized double getRate() {
        return config.optDouble("rate", 100);
    }

    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, or no active network, counts as disconnected.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}
