package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches the connector payloads from the backend (README: the backend setting). Fetches wait until the config is ready
 * ({@link #getReadyCallback()}), and a fetch that finds no connection waits for the network to come back.
 */
final class PendingQueue {
    private final Context context;
    private final List<Runnable> pending = new ArrayList<>();
    private final PendingQueue$2 readyCallback = new PendingQueue$2(this);
    /** The last payload fetched for each name. */
    final Map<String, String> payloads = new ConcurrentHashMap<>();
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
        synchronized (readyCallback) {
            if (!ready) {
                pending.add(new BaseTask() {
                    @Override
                    public void execute() {
                        fetch(format, callback);
                    }
                });
                return payloads.get(format.name);
            }
        }
        fetch(format, callback);
        return payloads.get(format.name);
    }

    synchronized ConnectivityReceiver getConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver(context);
        }
        return connectivityReceiver;
    }

    private void fetch(AdFormat.NamePair format, NetworkEvent callback) {
        TaskRunner.postBackground(new PendingQueue$3(this, format, callback));
    }

    static List<Runnable> access$30100(PendingQueue queue) {
        return queue.pending;
    }

    static PendingQueue access$30200(PendingQueue queue) {
        return queue;
    }

    static void access$29900(PendingQueue queue, AdFormat.NamePair format, NetworkEvent callback) {
        queue.fetch(format, callback);
    }
}
