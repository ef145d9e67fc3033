// Stand-in for the Mintegral SDK's class com.mintegral.msdk.interstitial.jscommon.interstitial.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
