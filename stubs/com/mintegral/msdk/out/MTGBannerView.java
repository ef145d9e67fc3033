// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGBannerView (a banner view).
package com.mintegral.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {
    private BannerAdListener bannerAdListener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        // The listener is only stored here and never called; the Mintegral SDK's view reports load
        // events to it.
        this.bannerAdListener = listener;
    }
}
