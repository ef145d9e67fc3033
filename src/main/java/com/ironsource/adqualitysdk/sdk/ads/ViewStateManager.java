/*
 * Builds a JSON object with the WebView's size, visibility and window attachment, then evaluates
 * prefix(state) in the page.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.WebView;

/** Tells a page the state of its WebView (size, shown, attached) by calling the page's function named by the prefix. */
final class ViewStateManager {
    private final String prefix;
    private final boolean debug;

    ViewStateManager(String prefix, boolean debug) {
        this.prefix = prefix;
        this.debug = debug;
    }

    void refresh(WebView webView) {
        String state = "{\"width\":" + webView.getWidth() + ",\"height\":" + webView.getHeight() + ",\"shown\":"
                + webView.isShown() + ",\"attached\":" + (webView.getWindowToken() != null) + "}";
        if (debug) {
            Logger.debug("ViewStateManager", state);
        }
        // This must run on the WebView's thread. The result callback is null, so the page's return
        // value is ignored.
        webView.evaluateJavascript(prefix + "(" + state + ");", null);
    }
}
