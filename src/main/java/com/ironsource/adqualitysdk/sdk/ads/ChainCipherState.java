/*
 * Holds the shared lock, position, mode, current and previous characters and counter for the
 * chained-delta decoder.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the chained-delta string decoder. */
final class ChainCipherState {
    static final Object LOCK = new Object();
    static int position;
    static int mode;
    static char current;
    static char previous;
    static int counter;
}
