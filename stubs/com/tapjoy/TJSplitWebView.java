// Stand-in for the Tapjoy SDK's class com.tapjoy.TJSplitWebView (keeps the last URL it loaded).
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public void loadUrl(String url) {
        // The URL is only recorded here; the Tapjoy SDK's view loads it.
        lastUrl = url;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
