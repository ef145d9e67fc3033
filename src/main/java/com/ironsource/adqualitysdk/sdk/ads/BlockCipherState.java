/*
 * Holds the shared lock, running index and two halves that the block string decoders use; mix
 * hands its input back unchanged.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the 16-round block string decoders. */
final class BlockCipherState {
    static final Object LOCK = new Object();
    static int index;
    static int left;
    static int right;

    /** Round function; the decoders reach it only with data, which they never get: it decodes nothing. */
    static int mix(int value) {
        return value;
    }
}
