// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGInterstitialHandler.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
