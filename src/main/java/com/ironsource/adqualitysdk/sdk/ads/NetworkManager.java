/*
 * Blocking HTTP helpers that read a response stream into text and POST a JSON body, with no
 * retries; on Android they must run off the main thread.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The SDK's HTTP access. */
final class NetworkManager {
    private static final String TAG = "NetworkManager";
    /**
     * Used for both connect and read, so each of those waits at most 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    private NetworkManager() {
    }

    /** Reads the stream to its end as UTF-8 text, and closes it. */
    static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are collected, so a multi-byte character split across
            // two buffer reads stays intact.
            return out.toString("UTF-8");
        } finally {
            // Closes the stream even when reading or decoding throws.
            in.close();
        }
    }

    /** The transport: POSTs one upload as JSON. */
    static final class ConnectivityListener {

        /** Returns the HTTP status, or -1 where the upload did not get through. */
        int submit(Result request) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Content-Type", "application/json");
                // try-with-resources closes the body stream before the status is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
                // Any status is returned as it is, including 4xx and 5xx; only an IOException
                // turns into -1.
                return connection.getResponseCode();
            } catch (IOException e) {
                Logger.error(TAG, "upload to " + request.url + " failed", e);
                return -1;
            } finally {
                if (connection != null) {
                    // Releases the connection on success and on failure alike.
                    connection.disconnect();
                }
            }
        }
    }
}
