// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
}
