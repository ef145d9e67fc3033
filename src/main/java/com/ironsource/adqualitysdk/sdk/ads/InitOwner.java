/*
 * Bundles the initializer and three settings into final fields set once at construction, so the
 * registry answer later reads exactly the choices made when it was requested.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** What the registry answer (StringCallback) needs to start the event uploads. */
final class InitOwner {
    final SdkInitializer initializer;
    /** Whether {@link #value} chooses the upload base URL; otherwise the backend setting does. */
    final boolean useValue;
    final String value;
    /** Whether the events held so far are sent once the uploads start. */
    final boolean flushOnDone;

    InitOwner(SdkInitializer initializer, boolean useValue, String value, boolean flushOnDone) {
        this.initializer = initializer;
        this.useValue = useValue;
        this.value = value;
        this.flushOnDone = flushOnDone;
    }
}
