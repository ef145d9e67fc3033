/*
 * Shared static fields for grid decoders, which hold lock while they store each character pair and
 * the row and column of both characters.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of the pair (grid) string decoders. */
final class PairCipherState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
