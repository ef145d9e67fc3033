// Stand-in for the MBridge SDK's class com.mbridge.msdk.foundation.webview.WebViewFragment.
package com.mbridge.msdk.foundation.webview;

public class WebViewFragment {
}
