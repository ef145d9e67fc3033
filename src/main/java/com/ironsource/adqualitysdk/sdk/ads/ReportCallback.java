/*
 * Turns each notification from the event pipeline's report listener into a call to the
 * initializer's onReport.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ReportCallback implements CallbackRegistry.Notifier {

    private InitTask owner;

    ReportCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onNotify() {
        owner.initializer.onReport();
    }
}
