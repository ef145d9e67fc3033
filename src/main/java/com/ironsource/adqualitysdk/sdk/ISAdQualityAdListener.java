/*
 * Callbacks telling the app that a network's ad was displayed or closed.
 */
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
