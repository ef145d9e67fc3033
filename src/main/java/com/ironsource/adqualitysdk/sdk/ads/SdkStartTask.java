package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/**
 * Applies the current settings, loads the ad units and registers a ready callback on the config.
 */
final class SdkStartTask extends BaseTask {
    final AdUnitManager manager;
    private Context context;
    private Runnable onLoaded;

    SdkStartTask(AdUnitManager manager, Context context, Runnable onLoaded) {
        this.manager = manager;
        this.context = context;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void execute() {
        manager.setSettings(RemoteConfig.getInstance().getSettings());
        manager.loadAds(context, AdHistory.getSecondaryNetworks(), onLoaded);
        RemoteConfig.getInstance().setReadyCallback(new ReadyCallback(this));
    }
}
