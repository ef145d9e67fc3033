/*
 * Two static counters and a lock object, shared process-wide.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of Interpreter.BodyEvaluator's string decoder. */
final class StreamDecoderState {
    static final Object lock = new Object();
    static int multiplier;
    static int index;
}
