package com.ironsource.adqualitysdk.sdk.ads;

/** Told each time the remote config is loaded (see {@link AdConfig3}). */
interface Callback {
    void onSdkReady() throws Exception;
}
