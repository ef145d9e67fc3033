/*
 * Holds the shared lock and running index for the pairwise string decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the pairwise string decoders. */
final class CipherStateAlt {
    static final Object lock = new Object();
    static int index;
}
