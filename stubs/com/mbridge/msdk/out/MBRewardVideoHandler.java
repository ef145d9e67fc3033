// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.MBRewardVideoHandler.
package com.mbridge.msdk.out;

public class MBRewardVideoHandler {
}
