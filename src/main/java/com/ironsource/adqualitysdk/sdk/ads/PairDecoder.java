/*
 * One shared static position for a single decoder, guarded by lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of MediationBridge's block string decoder. */
final class PairDecoder {
    static final Object lock = new Object();
    static int position;
}
