// Stand-in for the MBridge SDK's class com.mbridge.msdk.MBridgeConstans.
package com.mbridge.msdk;

public class MBridgeConstans {
}
