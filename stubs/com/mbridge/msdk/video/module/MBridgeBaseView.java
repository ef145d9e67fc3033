// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeBaseView.
package com.mbridge.msdk.video.module;

public class MBridgeBaseView {
}
