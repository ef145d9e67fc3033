/*
 * Holds the shared lock, index and state character for the keyed stream decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the keyed stream decoders. */
final class CipherKeys {
    static final Object lock = new Object();
    static int index;
    static char stateChar;
}
