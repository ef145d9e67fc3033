// Stand-in for the Amazon ads SDK's class com.amazon.device.ads.DTBAdView.
package com.amazon.device.ads;

public class DTBAdView {
}
