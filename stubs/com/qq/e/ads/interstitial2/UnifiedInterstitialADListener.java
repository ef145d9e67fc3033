// Stand-in for the Tencent GDT SDK's interface com.qq.e.ads.interstitial2.UnifiedInterstitialADListener.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
