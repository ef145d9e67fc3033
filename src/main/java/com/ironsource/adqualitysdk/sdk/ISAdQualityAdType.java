/*
 * Ad kinds reported to the app, which can be looked up by ordinal.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER,
    NATIVE;

    /** The type with this ordinal; an unknown value gives {@link #UNKNOWN}. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Ordinals follow declaration order: 2 gives REWARDED_VIDEO, while -1 or 5 fall back to
        // UNKNOWN instead of throwing.
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
