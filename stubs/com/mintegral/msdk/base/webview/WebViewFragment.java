// Stand-in for the Mintegral SDK's class com.mintegral.msdk.base.webview.WebViewFragment.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
