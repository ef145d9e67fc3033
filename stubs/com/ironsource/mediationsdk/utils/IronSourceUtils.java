// Stand-in for the ironSource mediation SDK's class com.ironsource.mediationsdk.utils.IronSourceUtils.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    /** The stand-in's version. */
    public static final String SDK_VERSION = "8.4.0";

    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
