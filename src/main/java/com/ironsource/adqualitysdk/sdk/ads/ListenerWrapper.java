/*
 * Stores the app's original listener, fixed at construction, so subclasses can forward each event
 * to it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** A listener installed in place of an app's listener, which it hands each call on to. */
abstract class ListenerWrapper<L> {
    private final L listener;

    ListenerWrapper(L listener) {
        this.listener = listener;
    }

    /** The app's own listener, or null. */
    final L getListener() {
        // Subclasses must check for null, since the app may have set no listener.
        return listener;
    }
}
