// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGConfiguration (its version as a static field).
package com.mintegral.msdk.out;

public final class MTGConfiguration {
    /** The stand-in's version (prefix, then the version after the separator). */
    public static String SDK_VERSION = "MTG_10.9.0";

    private MTGConfiguration() {
    }
}
