// Stand-in for the Tencent GDT SDK's class com.qq.e.ads.interstitial2.UnifiedInterstitialAD (an interstitial ad).
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map<String, Object> ext;

    public UnifiedInterstitialAD(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
