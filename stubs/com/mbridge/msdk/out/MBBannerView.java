// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.MBBannerView (a banner view).
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private BannerAdListener bannerAdListener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        // Stored but never called in this stub, unlike the real banner.
        this.bannerAdListener = listener;
    }
}
