package com.ironsource.adqualitysdk.sdk.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** One fetch of a connector payload; without a connection it waits for the network (PendingQueue$3$4). */
final class PendingQueue$3 extends BaseTask {
    private static final String TAG = "PendingQueue";
    private static final int TIMEOUT_MS = 10000;

    final PendingQueue this$0;
    private final AdFormat.NamePair format;
    private final NetworkEvent callback;

    PendingQueue$3(PendingQueue queue, AdFormat.NamePair format, NetworkEvent callback) {
        this.this$0 = queue;
        this.format = format;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String url = UrlBuilder.getBaseUrl() + "/connectors/" + format.name + ".json";
        String payload = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                payload = NetworkManager.read(connection.getInputStream());
                this$0.payloads.put(format.name, payload);
            } else {
                Logger.warn(TAG, "payload " + url + " (" + format.value + "): status " + status);
            }
            connection.disconnect();
        } catch (IOException offline) {
            Logger.debug(TAG, "payload " + url + " not fetched, waiting for the network: " + offline);
            TaskRunner.post(new PendingQueue$3$4(this, format, callback));
            return;
        }
        callback.onResult(payload);
    }
}
