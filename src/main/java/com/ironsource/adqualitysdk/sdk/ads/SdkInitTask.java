/*
 * Starts loading the primary network. The network name in lower case becomes a request id that is
 * registered in the manager's registry. An SdkReportTask carrying that id is then posted to a
 * background thread to perform the load.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/**
 * Registers the first network's request with the request registry and schedules {@link SdkReportTask}, which loads it.
 */
final class SdkInitTask extends BaseTask {
    final AdUnitManager manager;
    final Context context;
    /**
     * Handed on through SdkReportTask to the manager's loadRequest.
     */
    final Runnable onDone;

    SdkInitTask(AdUnitManager manager, Context context, Runnable onDone) {
        this.manager = manager;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void execute() {
        final ConnectorDescriptor request = AdHistory.getPrimaryDescriptor();
        String adType = AdHistory.getPrimaryNetwork();
        String requestId = adType.toLowerCase();
        // Registration comes before posting, so the id is already in the registry when
        // SdkReportTask's failure path reports on it.
        manager.getRequests().register(requestId);
        TaskRunner.postBackground(new SdkReportTask(this, requestId, adType, request));
    }

}
