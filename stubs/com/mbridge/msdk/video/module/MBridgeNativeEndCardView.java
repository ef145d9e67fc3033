// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeNativeEndCardView.
package com.mbridge.msdk.video.module;

public class MBridgeNativeEndCardView {
}
