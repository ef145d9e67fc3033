/*
 * A process-wide singleton whose getDeviceInfo builds a fresh DeviceInfo from the system Resources
 * on every call.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.res.Resources;

/** The device facts that go with every event. */
final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    static SessionManager getInstance() {
        return INSTANCE;
    }

    DeviceInfo getDeviceInfo() {
        return new DeviceInfo(Resources.getSystem());
    }
}
