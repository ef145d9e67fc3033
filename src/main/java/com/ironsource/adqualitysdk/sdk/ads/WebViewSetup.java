/*
 * Holds setup, the WebView start-up hook. Its body takes no action with the context it is given.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/** WebView set-up at the SDK's start: the WebView tracking needs none beyond what WebViewBinder does per view. */
final class WebViewSetup {
    private WebViewSetup() {
    }

    static void setup(Context context) {
    }
}
