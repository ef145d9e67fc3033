/*
 * Lets a WebView bridge pass page messages, navigations, finished loads and load errors to every
 * tracker that registered itself with it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.WebView;

/** What a {@link WebViewBridge} reports to the trackers that added themselves to it. */
interface BridgeCallback {
    /** A message that the page posted to the bridge's JavaScript interface ("action?query"). */
    void onMessage(WebView webView, String sender, String path);

    void onNavigation(WebView webView, String url, boolean isRedirect);

    void onPageFinished(WebView webView);

    void onError(WebView webView, String error);
}
