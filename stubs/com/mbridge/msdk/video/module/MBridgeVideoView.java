// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeVideoView.
package com.mbridge.msdk.video.module;

public class MBridgeVideoView {
}
