// Stand-in for the MBridge SDK's class com.mbridge.msdk.foundation.webview.BrowserView.
package com.mbridge.msdk.foundation.webview;

public class BrowserView {
}
