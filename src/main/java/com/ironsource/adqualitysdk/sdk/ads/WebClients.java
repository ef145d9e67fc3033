/*
 * Hands back the WebViewClient and the WebChromeClient currently set on a WebView, read through
 * the platform's own getters.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The clients currently set on a WebView. */
final class WebClients {

    private WebClients() {
    }

    static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }
}
