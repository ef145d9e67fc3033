// Stand-in for the myTarget SDK's class com.my.target.ads.InterstitialAd and its listener interface.
package com.my.target.ads;

public class InterstitialAd extends BaseInterstitialAd {
    public interface InterstitialAdListener {
    }
}
