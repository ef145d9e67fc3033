package com.ironsource.adqualitysdk.sdk.ads;

/** Told by the network monitor ({@link ConnectivityReceiver}) when the connection is back. */
interface ConnectivityListener {
    void onConnectivityChanged();
}
