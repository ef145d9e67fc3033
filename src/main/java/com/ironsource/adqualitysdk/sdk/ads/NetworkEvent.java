/*
 * One callback for a fetched payload; implementations must accept null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Receives a fetched connector payload, or null where the backend refused it. */
interface NetworkEvent {
    void onResult(String data);
}
