// Stand-in for the Ogury (Presage) SDK's class io.presage.interstitial.PresageInterstitial (an interstitial ad).
package io.presage.interstitial;

public class PresageInterstitial {
    /**
     * This stub never invokes the stored callback, unlike the real SDK.
     */
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
