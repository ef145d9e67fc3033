/*
 * Two no-argument callbacks with no result, which ForegroundPoller calls on the listener.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Told by {@link ForegroundPoller} when the watched component comes to the top and when it leaves. */
interface PollingListener {
    void start();

    void stop();
}
