// Stand-in for the MBridge SDK's class com.mbridge.msdk.mbbanner.view.MBBannerWebView.
package com.mbridge.msdk.mbbanner.view;

public class MBBannerWebView {
}
