/*
 * Holds this start's SDK version and ads-enabled flag; both fields are volatile, so a write on one
 * thread is seen by reads on other threads without locking.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Settings of this start that the event pipeline reads: the SDK's version and whether ads are started. */
final class ConfigStore {
    private volatile String version;
    private volatile boolean enabled;

    void setVersion(String version) {
        this.version = version;
    }

    String getVersion() {
        return version;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isEnabled() {
        return enabled;
    }
}
