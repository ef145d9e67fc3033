// Stand-in for the Mintegral SDK's class com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
