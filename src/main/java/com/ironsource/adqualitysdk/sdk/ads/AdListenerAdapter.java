/*
 * Relays ad display and ad close events to the ad listener held by the owning task's initializer,
 * and drops an event when that listener is null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerAdapter implements ISAdQualityAdListener {

    private InitTask owner;

    AdListenerAdapter(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adDisplayed(String adUuid, ISAdQualityAdType type) {
        // The listener field is read on every event, so a listener assigned after initialization
        // still receives later events.
        if (owner.initializer.adListener != null) {
            owner.initializer.adListener.adDisplayed(adUuid, type);
        }
    }

    @Override
    public final void adClosed(String adUuid, ISAdQualityAdType type) {
        if (owner.initializer.adListener != null) {
            owner.initializer.adListener.adClosed(adUuid, type);
        }
    }
}
