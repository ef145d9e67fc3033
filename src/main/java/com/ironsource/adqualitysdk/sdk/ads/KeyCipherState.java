/*
 * A shared static key and index for one decoder, guarded by LOCK.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the keyed XOR string decoder. */
final class KeyCipherState {
    static final Object LOCK = new Object();
    static int key;
    static int index;
}
