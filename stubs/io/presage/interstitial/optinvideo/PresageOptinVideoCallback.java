// Stand-in for the Ogury (Presage) SDK's listener interface io.presage.interstitial.optinvideo.PresageOptinVideoCallback.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
    void onAdDisplayed();
}
