// Stand-in for the Tencent GDT SDK's class com.qq.e.ads.banner2.UnifiedBannerView.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
