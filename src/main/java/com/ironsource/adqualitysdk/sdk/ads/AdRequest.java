/*
 * Holds one request's state under the instance lock: its load state, its failure, and the unit it
 * produced, with whether that unit came from a held payload.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** The state of one connector request, held by {@link RequestRegistry}. */
final class AdRequest {

    /** Where a request's loading stands. */
    enum LoadCallback { LOADING, ACTIVE, DONE }

    /** How a request failed. */
    enum ErrorCallback { ERROR }

    private final String id;
    private LoadCallback state;
    private ErrorCallback error;
    private AdUnit unit;
    private boolean cached;

    AdRequest(String id) {
        this.id = id;
    }

    /** True until the request has a unit, is done, or failed. */
    synchronized boolean isPending() {
        // Reaching ACTIVE also ends pending, just like DONE.
        return unit == null && error == null && state != LoadCallback.DONE && state != LoadCallback.ACTIVE;
    }

    /** The name of the unit the request loaded, or null. */
    synchronized String getData() {
        return unit != null ? unit.getName() : null;
    }

    synchronized void setState(LoadCallback state) {
        this.state = state;
    }

    synchronized void setFailure(ErrorCallback error) {
        this.error = error;
    }

    /** Keeps the unit; one built from a held payload does not replace a freshly loaded one. */
    synchronized void start(AdUnit unit, boolean cached) {
        // Example: a fresh unit (cached false) is stored, and a cached one arriving later is
        // ignored; a fresh unit arriving after a cached one replaces it.
        if (this.unit == null || this.cached || !cached) {
            this.unit = unit;
            this.cached = cached;
        }
    }
}
