package com.ironsource.adqualitysdk.sdk.ads;

/** The tracking installed on one WebView (its client wrapper), handed along with the events sent for it. */
interface TrackingSession {
}
