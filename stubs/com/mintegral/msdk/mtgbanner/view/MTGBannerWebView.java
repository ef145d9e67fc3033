// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgbanner.view.MTGBannerWebView.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView {
}
