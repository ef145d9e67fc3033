/*
 * Holds the lock and running index that this one block string decoder shares.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of TapjoyJsBridge's block string decoder. */
final class BlockDecodeState {
    static final Object lock = new Object();
    static int index;
}
