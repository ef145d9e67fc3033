// Stand-in for the Ogury (Presage) SDK's class io.presage.common.PresageSdk.
package io.presage.common;

public final class PresageSdk {
    /** The stand-in's version. */
    public static final String ADS_SDK_VERSION = "5.8.0";

    private PresageSdk() {
    }

    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
