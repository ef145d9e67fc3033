// Stand-in for the Ogury (Presage) SDK's listener interface io.presage.interstitial.PresageInterstitialCallback.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdDisplayed();
}
