/*
 * Holds the shared lock, length and index that ViewListFetcher's decoder uses.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of ViewListFetcher's decoder. */
final class CharCodec {
    static final Object lock = new Object();
    static int length;
    static int index;
}
