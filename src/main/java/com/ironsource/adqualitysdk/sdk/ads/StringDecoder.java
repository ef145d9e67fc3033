/*
 * Static counters and a lock shared process-wide, plus unpack, which returns its data unchanged
 * and ignores both key and offset.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the keyed string decoders. */
final class StringDecoder {
    static final Object lock = new Object();
    static int index;
    static int step;

    /** Decodes nothing: the input as it is (an empty array for null). */
    static char[] unpack(long key, char[] data, int offset) {
        return data != null ? data : new char[0];
    }
}
