/*
 * Static length and index fields with a lock, shared process-wide.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of ReadyCallback's table string decoder. */
final class TableCipherState {
    static final Object lock = new Object();
    static int length;
    static int index;
}
