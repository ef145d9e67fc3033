// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeVastEndCardView.
package com.mbridge.msdk.video.module;

public class MBridgeVastEndCardView {
}
