// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.module.MBridgeLandingPageView.
package com.mbridge.msdk.video.module;

public class MBridgeLandingPageView {
}
