// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.BannerAdListener.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
