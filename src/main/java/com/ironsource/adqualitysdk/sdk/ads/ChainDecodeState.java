/*
 * Holds the shared lock, position, shift, current and previous characters and step for the chained
 * character decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the chained character decoders. */
final class ChainDecodeState {
    static final Object lock = new Object();
    static int position;
    static int shift;
    static char current;
    static char previous;
    static int step;
}
