// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.MBInterstitialHandler.
package com.mbridge.msdk.out;

public class MBInterstitialHandler {
}
