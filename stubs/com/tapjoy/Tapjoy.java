// Stand-in for the Tapjoy SDK's entry class com.tapjoy.Tapjoy.
package com.tapjoy;

public final class Tapjoy {
    /** The stand-in's version. */
    public static final String VERSION = "13.4.1";

    private Tapjoy() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
