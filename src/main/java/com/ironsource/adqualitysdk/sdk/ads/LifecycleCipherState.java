/*
 * Shared static fields for block decoders, an index and two halves guarded by lock, plus a round
 * function that returns its input unchanged.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the lifecycle classes' block string decoders. */
final class LifecycleCipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    /** Round function; the decoders reach it only with data, which they never get: it decodes nothing. */
    static int feistel(int value) {
        return value;
    }
}
