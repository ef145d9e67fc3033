// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeH5EndCardView.
package com.mbridge.msdk.video.module;

public class MBridgeH5EndCardView {
}
