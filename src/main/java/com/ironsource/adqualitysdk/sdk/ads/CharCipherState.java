/*
 * Holds the shared lock, index and current character for the stream decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the stream string decoders. */
final class CharCipherState {
    static final Object LOCK = new Object();
    static int index;
    static char current;
}
