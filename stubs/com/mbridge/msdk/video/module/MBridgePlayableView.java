// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgePlayableView.
package com.mbridge.msdk.video.module;

public class MBridgePlayableView {
}
