/*
 * Single hook that runs whenever the remote config finishes loading; it may throw.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Told each time the remote config is loaded (see {@link RemoteConfig}). */
interface Callback {
    void onSdkReady() throws Exception;
}
