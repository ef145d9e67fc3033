/*
 * Holds the shared lock, key and index that LayoutChangeListener's string decoder uses.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of LayoutChangeListener's decoder. */
final class CharStateHolder {
    static final Object lock = new Object();
    static int key;
    static int index;
}
