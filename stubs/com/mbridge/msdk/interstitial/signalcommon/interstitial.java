// Stand-in for the MBridge SDK's class com.mbridge.msdk.interstitial.signalcommon.interstitial.
package com.mbridge.msdk.interstitial.signalcommon;

public class interstitial {
}
