/*
 * Relays the ad unit manager's initialization outcome to the owning task's initializer: success
 * goes to onInitSuccess, and a failure's error and message go unchanged to onInitFailed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerAdapter implements ISAdQualityInitListener {

    private InitTask owner;

    InitListenerAdapter(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        owner.initializer.onInitSuccess();
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String err) {
        owner.initializer.onInitFailed(error, err);
    }
}
