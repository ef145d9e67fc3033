// Stand-in for the maio SDK's entry class jp.maio.sdk.android.MaioAds.
package jp.maio.sdk.android;

import android.content.Context;
import android.content.Intent;

public final class MaioAds {
    /** The stand-in's version. */
    public static final String SDK_VERSION = "1.1.16";

    private static Context context;
    private static MaioAdsListenerInterface listener;

    private MaioAds() {
    }

    /**
     * The media ID is ignored here, whereas the real maio SDK uses it to initialize the app's ads.
     */
    public static void init(Context appContext, String mediaId, MaioAdsListenerInterface maioAdsListener) {
        context = appContext;
        listener = maioAdsListener;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    /** Shows the zone's ad: opens the ad activity and tells the listener. */
    public static void show(String zoneId) {
        // Opens the ad at once with no readiness check, unlike maio, which shows only a ready
        // zone's ad.
        context.startActivity(new Intent(context, AdFullscreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (listener != null) {
            listener.onOpenAd(zoneId);
        }
    }
}
