/*
 * Decides the fate of a request's unit and then lets loading continue. A null unit marks the
 * request failed. An eligible unit whose versions suit the network SDK is started, stored in the
 * manager, recorded in the registry and announced with the connectorLoaded event. Any other unit
 * is marked sent and destroyed. The continuation runnable then runs, unless putAdUnit returned
 * false.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/**
 * Takes a request's unit: keeps and starts it where its payload suits this SDK and the network SDK's version,
 * drops it where not, and reports the request failed where its payload did not come; then goes on loading.
 */
final class AdReadyTask extends BaseTask {
    static final String LOADED_EVENT = "connectorLoaded";

    private final AdUnitManager manager;
    private final AdUnit adUnit;
    private final ConnectorDescriptor request;
    private final String requestId;
    private final boolean cached;
    private final String adType;
    private final AdComponentBase component;
    private final Runnable runnable;
    private final Context context;

    AdReadyTask(AdUnitManager manager, AdUnit adUnit, ConnectorDescriptor request, String requestId, boolean cached, String adType,
                AdComponentBase component, Runnable runnable, Context context) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.request = request;
        this.requestId = requestId;
        this.cached = cached;
        this.adType = adType;
        this.component = component;
        this.runnable = runnable;
        this.context = context;
    }

    @Override
    public void execute() {
        RequestRegistry registry = manager.getRequests();
        // Starts as true so that the failure and rejection branches still run the continuation.
        boolean first = true;
        if (registry == null) {
            // Without a registry nothing is recorded, and the continuation does not run either.
            return;
        }
        if (adUnit == null) {
            registry.reportFailure(requestId, AdRequest.ErrorCallback.ERROR);
        } else if (AdUnitManager.isEligible(adUnit) && AdUnitManager.isValidAd(adUnit, component.getSdkVersion())) {
            // Starting runs the payload's main before the unit is stored and before the registry
            // records it.
            adUnit.start();
            first = manager.putAdUnit(adUnit);
            registry.start(requestId, adUnit, cached);
            manager.sendAdEvent(adUnit, LOADED_EVENT);
        } else {
            Logger.info(adType, "connector payload does not suit this version: " + adUnit.getName());
            manager.markSent(requestId, null);
            adUnit.destroy();
        }
        if (first && runnable != null) {
            runnable.run();
        }
    }
}
