/*
 * Wraps one upload Result and shares a single transport across all uploads; buildRequest makes a
 * new Result with a path appended to the address.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** One upload, ready for its transport ({@link FetchTask} runs it). */
final class Fetcher {
    /**
     * One static instance shared by every Fetcher.
     */
    private static final NetworkManager.ConnectivityListener TRANSPORT = new NetworkManager.ConnectivityListener();
    private final Result upload;

    Fetcher(Result upload) {
        this.upload = upload;
    }

    NetworkManager.ConnectivityListener getTransport() {
        return TRANSPORT;
    }

    /** The upload, to its address with path appended. */
    Result buildRequest(String path) {
        // The address is joined by plain concatenation, so url "u" with path "/p" gives "u/p".
        return new Result(upload.url + path, upload.body);
    }

    /** Gets the HTTP status of an upload (-1 where none came). */
    interface Response {
        void onResult(int status);
    }
}
