// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeContainerView.
package com.mbridge.msdk.video.module;

public class MBridgeContainerView {
}
