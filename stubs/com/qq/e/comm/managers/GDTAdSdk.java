// Stand-in for the Tencent GDT SDK's entry class com.qq.e.comm.managers.GDTAdSdk.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static IGDTAdManager manager;

    private GDTAdSdk() {
    }

    /** Starts the SDK; from then on it has an ad manager. */
    public static void init(IGDTAdManager adManager) {
        // The manager is only stored here; the Tencent GDT SDK's init takes a context and an app
        // id.
        manager = adManager;
    }

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
