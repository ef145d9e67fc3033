// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.MBConfiguration (its version as a static field).
package com.mbridge.msdk.out;

public final class MBConfiguration {
    /** The stand-in's version (prefix, then the version after the separator). */
    public static String SDK_VERSION = "MB_16.5.21";

    private MBConfiguration() {
    }
}
