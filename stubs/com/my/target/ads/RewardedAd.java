// Stand-in for the myTarget SDK's class com.my.target.ads.RewardedAd and its listener interface.
package com.my.target.ads;

public class RewardedAd extends BaseInterstitialAd {
    public interface RewardedAdListener {
    }
}
