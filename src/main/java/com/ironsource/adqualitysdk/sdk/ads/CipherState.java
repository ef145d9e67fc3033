/*
 * Holds the shared lock and running index for the table-slice string decoders.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the table-slice string decoders. */
final class CipherState {
    static final Object lock = new Object();
    static int index;
}
