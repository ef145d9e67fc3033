// Stand-in for the Ogury (Presage) SDK's class io.presage.interstitial.optinvideo.PresageOptinVideo (a rewarded video ad).
package io.presage.interstitial.optinvideo;

import android.content.Context;
import android.content.Intent;

import io.presage.interstitial.InterstitialActivity;

public class PresageOptinVideo {
    private final Context context;
    private PresageOptinVideoCallback callback;

    public PresageOptinVideo(Context context) {
        this.context = context;
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: opens the ad activity and tells the callback. */
    public void show() {
        // Shows and reports display without loading, unlike the real SDK, which needs a loaded ad.
        context.startActivity(new Intent(context, InterstitialActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (callback != null) {
            callback.onAdDisplayed();
        }
    }
}
