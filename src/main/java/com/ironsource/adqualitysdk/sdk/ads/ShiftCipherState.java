/*
 * Process-wide static fields and a lock object for decoders to share.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the shift-and-rotate string decoders. */
final class ShiftCipherState {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int rotation;
}
