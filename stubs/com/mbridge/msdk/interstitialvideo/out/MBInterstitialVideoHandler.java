// Stand-in for the MBridge SDK's class com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler.
package com.mbridge.msdk.interstitialvideo.out;

public class MBInterstitialVideoHandler {
}
