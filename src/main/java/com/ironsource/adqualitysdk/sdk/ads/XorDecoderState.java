/*
 * Holds shared static fields and a prepare hook. prepare returns its input array unchanged.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the XOR string decoders. */
final class XorDecoderState {
    static final Object LOCK = new Object();
    static int index;
    static int step;

    /** Key set-up; the decoders reach it only with data, which they never get: it decodes nothing. */
    static char[] prepare(long key, char[] input, int count) {
        return input;
    }
}
