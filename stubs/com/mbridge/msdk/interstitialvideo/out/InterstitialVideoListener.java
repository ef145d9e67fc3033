// Stand-in for the MBridge SDK's interface com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener.
package com.mbridge.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
}
