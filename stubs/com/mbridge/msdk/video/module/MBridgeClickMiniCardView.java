// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeClickMiniCardView.
package com.mbridge.msdk.video.module;

public class MBridgeClickMiniCardView {
}
