// Stand-in for the Tencent GDT SDK's class com.qq.e.comm.managers.status.SDKStatus.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    /** The stand-in's version. */
    public static final String INTEGRATION_SDK_VERSION = "4.600.1470";

    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return INTEGRATION_SDK_VERSION;
    }
}
