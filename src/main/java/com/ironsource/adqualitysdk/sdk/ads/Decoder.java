/*
 * Holds the lock and running index that MaioAdapter's table decoder shares.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of MaioAdapter's table string decoder. */
final class Decoder {
    static final Object lock = new Object();
    static int index;
}
