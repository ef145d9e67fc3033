package com.ironsource.adqualitysdk.sdk.ads;

/** State of TapjoyJsBridge's pair string decoder. */
final class PairDecodeState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
