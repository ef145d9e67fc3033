/*
 * Acts as a fallback for a request whose fresh load is slow. When it runs and the registry still
 * has no result for requestId, it builds a unit from the held payload and hands it to
 * AdUnitManager.onAdReady marked as cached. Nothing happens when no payload was held or there is
 * no registry.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/** Where a request has no unit shortly after its fetch started, builds one from the payload already held, if any. */
final class AdLoadTimeoutTask extends BaseTask {
    private final AdUnitManager manager;
    private final Context context;
    private final String heldPayload;
    private final AdComponentBase component;
    private final String adType;
    private final String requestId;
    private final ConnectorDescriptor request;
    private final Runnable runnable;

    AdLoadTimeoutTask(AdUnitManager manager, Context context, String heldPayload, AdComponentBase component, String adType,
                      String requestId, ConnectorDescriptor request, Runnable runnable) {
        this.manager = manager;
        this.context = context;
        this.heldPayload = heldPayload;
        this.component = component;
        this.adType = adType;
        this.requestId = requestId;
        this.request = request;
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        RequestRegistry registry = manager.getRequests();
        if (heldPayload != null && registry != null && registry.getResult(requestId) == null) {
            // Passing true marks the unit as cached, so AdRequest.start lets a later fresh unit
            // replace it.
            manager.onAdReady(context, adType, requestId, request, manager.createAdUnit(context, heldPayload, component), true,
                    component, runnable);
        }
    }
}
