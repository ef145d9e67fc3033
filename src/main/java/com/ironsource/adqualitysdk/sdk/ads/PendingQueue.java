/*
 * Queues payload fetches by name until the config's ready callback fires, then runs each one as a
 * background HTTP GET. The body is cached in payloads and handed to the caller's NetworkEvent.
 * Before readiness, enqueue stores a task in pending while holding the readyCallback lock;
 * onSdkReady copies and clears that list, sets ready, and runs the copied tasks. A fetch that
 * throws IOException posts a NetworkWaitTask, which adds a one-shot NetworkBackListener to the
 * shared ConnectivityReceiver. The next connectivity change removes that listener and calls fetch
 * again, so an offline fetch is retried once per change until it gets a status.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches the connector payloads from the backend (README: the backend setting). Fetches wait until the config is ready
 * ({@link #getReadyCallback()}), and a fetch that finds no connection waits for the network to come back.
 */
final class PendingQueue {
    private final Context context;
    /**
     * Tasks held until the config is ready; read and changed only while holding readyCallback's
     * monitor.
     */
    private final List<Runnable> pending = new ArrayList<>();
    /**
     * This object is both the callback handed to the config and the lock that guards pending and
     * ready.
     */
    private final ReleaseCallback readyCallback = new ReleaseCallback(this);
    /** The last payload fetched for each name. */
    final Map<String, String> payloads = new ConcurrentHashMap<>();
    /**
     * Made on first use by getConnectivityReceiver and shared by every fetch that waits for the
     * network.
     */
    private ConnectivityReceiver connectivityReceiver;
    /** Set once the config is ready; guarded by readyCallback. */
    boolean ready;

    /** The session key and token are not needed to fetch payloads from the backend. */
    PendingQueue(Context context, String sessionKey, String token) {
        this.context = context;
    }

    /** Releases the fetches that wait for the config; the config calls it once loaded. */
    Callback getReadyCallback() {
        return readyCallback;
    }

    /**
     * Fetches the payload named by the pair and hands it to the callback (null where the backend refused it).
     * Returns the payload held from an earlier fetch of that name, or null.
     */
    String enqueue(final AdFormat.NamePair format, final NetworkEvent callback) {
        // The ready check and the add happen under the lock that onSdkReady takes. So a task can
        // never be added after the list was drained and then be left waiting forever.
        synchronized (readyCallback) {
            if (!ready) {
                pending.add(new BaseTask() {
                    @Override
                    public void execute() {
                        fetch(format, callback);
                    }
                });
                // The value returned is whatever an earlier fetch cached, not this fetch's result;
                // the first enqueue of a name returns null.
                return payloads.get(format.name);
            }
        }
        // Once ready, the fetch is posted at once, outside the lock.
        fetch(format, callback);
        return payloads.get(format.name);
    }

    /**
     * Synchronized so that two fetches waiting at the same time cannot make two receivers.
     */
    synchronized ConnectivityReceiver getConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver(context);
        }
        return connectivityReceiver;
    }

    private void fetch(AdFormat.NamePair format, NetworkEvent callback) {
        // Every fetch, first try or retry, runs as a background task.
        TaskRunner.postBackground(new PayloadFetch(this, format, callback));
    }

    /** Releases the fetches that wait for the config once it is loaded. */
    static final class ReleaseCallback implements Callback {
        private PendingQueue queue;

        ReleaseCallback(PendingQueue pendingQueue) {
            this.queue = pendingQueue;
        }

        @Override
        public final void onSdkReady() {
            List<Runnable> pending;
            // The list is copied and cleared under the lock and run outside it. An enqueue that
            // arrives meanwhile sees ready as true and fetches directly.
            synchronized (this) {
                pending = new ArrayList<>(this.queue.pending);
                this.queue.pending.clear();
                this.queue.ready = true;
            }
            Iterator<Runnable> it = pending.iterator();
            while (true) {
                // Runs the copied tasks in enqueue order on the thread that calls onSdkReady, and
                // returns once the copy is used up.
                if (!(!it.hasNext())) {
                    it.next().run();
                } else {
                    return;
                }
            }
        }
    }

    /** One fetch of a connector payload; without a connection it waits for the network (NetworkWaitTask). */
    static final class PayloadFetch extends BaseTask {
        private static final String TAG = "PendingQueue";
        private static final int TIMEOUT_MS = 10000;

        final PendingQueue queue;
        private final AdFormat.NamePair format;
        private final NetworkEvent callback;

        PayloadFetch(PendingQueue queue, AdFormat.NamePair format, NetworkEvent callback) {
            this.queue = queue;
            this.format = format;
            this.callback = callback;
        }

        @Override
        public void execute() {
            // For a name "x" this gives the base URL followed by /connectors/x.json.
            String url = UrlBuilder.getBaseUrl() + "/connectors/" + format.name + ".json";
            String payload = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                int status = connection.getResponseCode();
                // Only a 200 stores a payload. Any other status leaves the cached payload for that
                // name as it was, and the callback still gets null.
                if (status == HttpURLConnection.HTTP_OK) {
                    payload = NetworkManager.read(connection.getInputStream());
                    queue.payloads.put(format.name, payload);
                } else {
                    Logger.warn(TAG, "payload " + url + " (" + format.value + "): status " + status);
                }
                connection.disconnect();
            } catch (IOException offline) {
                Logger.debug(TAG, "payload " + url + " not fetched, waiting for the network: " + offline);
                TaskRunner.post(new NetworkWaitTask(this, format, callback));
                return;
            }
            callback.onResult(payload);
        }
    }

    /** Makes a fetch that found no connection run again once the network is back. */
    static final class NetworkWaitTask extends BaseTask {
        final PayloadFetch fetch;
        private final AdFormat.NamePair format;
        private final NetworkEvent callback;

        NetworkWaitTask(PayloadFetch fetch, AdFormat.NamePair format, NetworkEvent callback) {
            this.fetch = fetch;
            this.format = format;
            this.callback = callback;
        }

        @Override
        public void execute() {
            // Registers on the queue's shared receiver; the listener keeps this task so that it
            // can reach the queue.
            fetch.queue.getConnectivityReceiver().addListener(new NetworkBackListener(this, format, callback));
        }
    }

    /** Fetches again, once, when the connectivity changes. */
    static final class NetworkBackListener implements ConnectivityListener {
        private NetworkWaitTask owner;
        private AdFormat.NamePair adFormat;
        private NetworkEvent payloadCallback;

        NetworkBackListener(NetworkWaitTask waitTask, AdFormat.NamePair adFormat, NetworkEvent payloadCallback) {
            this.owner = waitTask;
            this.adFormat = adFormat;
            this.payloadCallback = payloadCallback;
        }

        @Override
        public final void onConnectivityChanged() {
            // The listener removes itself first, which makes it one-shot. The new fetch either
            // succeeds or posts a fresh NetworkWaitTask with a new listener.
            this.owner.fetch.queue.getConnectivityReceiver().removeListener(this);
            this.owner.fetch.queue.fetch(this.adFormat, this.payloadCallback);
        }
    }
}
