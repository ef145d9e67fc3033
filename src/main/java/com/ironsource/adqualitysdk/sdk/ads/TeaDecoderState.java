/*
 * A static index and a lock object, shared process-wide.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of PresageAdapter's block string decoder. */
final class TeaDecoderState {
    static final Object lock = new Object();
    static int index;
}
