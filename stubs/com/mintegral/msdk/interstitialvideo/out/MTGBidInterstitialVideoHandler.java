// Stand-in for the Mintegral SDK's class com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
