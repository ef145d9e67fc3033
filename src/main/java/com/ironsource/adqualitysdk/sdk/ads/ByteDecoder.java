/*
 * Holds the shared lock, index, current character and shift for the shift-and-rotate decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the shift-and-rotate string decoders. */
final class ByteDecoder {
    static final Object lock = new Object();
    static int index;
    static char value;
    static int shift;
}
