/*
 * Single callback that the network monitor runs when the connection changes, either way.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Told by the network monitor ({@link ConnectivityReceiver}) when the connection comes back or goes. */
interface ConnectivityListener {
    void onConnectivityChanged();
}
