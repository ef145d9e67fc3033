// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.InterstitialListener.
package com.mintegral.msdk.out;

public interface InterstitialListener {
}
