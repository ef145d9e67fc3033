// Stand-in for the Tencent GDT SDK's interface com.qq.e.ads.banner2.UnifiedBannerADListener.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
