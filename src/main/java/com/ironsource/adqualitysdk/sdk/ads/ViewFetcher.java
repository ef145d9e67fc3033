/*
 * One method that returns the WebViews found for a given ad object.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.WebView;

import java.util.List;

/** Finds the WebViews of an ad object (a script's function: {@link ViewListFetcher}). */
interface ViewFetcher {
    List<WebView> fetchViews(Object target);
}
