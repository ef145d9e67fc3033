package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/**
 * Registers the app key with the request tracker and schedules the report task that loads its request.
 */
final class SdkInitTask extends BaseTask {
    final AdUnitManager manager;
    final Context context;
    final Runnable onDone;

    SdkInitTask(AdUnitManager manager, Context context, Runnable onDone) {
        this.manager = manager;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void execute() {
        final AdRequest2 adRequest2 = AdHistory.getAdRequest();
        String originalAdUnitId = AdHistory.getAppKey();
        String adUnitId = originalAdUnitId.toLowerCase();
        manager.getRequests().register(adUnitId);
        TaskRunner.postBackground(new SdkReportTask(this, adUnitId, originalAdUnitId, adRequest2));
    }

}
