// Stand-in for the MBridge SDK's class com.mbridge.msdk.MBridgeSDK.
package com.mbridge.msdk;

public class MBridgeSDK {
}
