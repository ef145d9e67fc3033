// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.InterstitialListener.
package com.mbridge.msdk.out;

public interface InterstitialListener {
}
