// Stand-in for the Mintegral SDK's class com.mintegral.msdk.base.webview.BrowserView.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
