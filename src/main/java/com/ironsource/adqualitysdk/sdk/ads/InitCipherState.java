/*
 * Shared static fields for one string decoder; every decode writes the same position and character
 * fields, so it must hold lock for its whole run.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** State of InitTask's pair string decoder. */
final class InitCipherState {
    static final Object lock = new Object();
    static int pos;
    static char chA;
    static char chB;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
