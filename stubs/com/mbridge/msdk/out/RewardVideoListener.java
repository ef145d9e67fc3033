// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.RewardVideoListener.
package com.mbridge.msdk.out;

public interface RewardVideoListener {
}
