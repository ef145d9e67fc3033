// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeClickCTAView.
package com.mbridge.msdk.video.module;

public class MBridgeClickCTAView {
}
