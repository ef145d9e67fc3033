/*
 * Holds the shared lock and running index for the table string decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the table string decoders. */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
}
