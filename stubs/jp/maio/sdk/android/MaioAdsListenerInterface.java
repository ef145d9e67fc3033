// Stand-in for the maio SDK's listener interface jp.maio.sdk.android.MaioAdsListenerInterface.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onOpenAd(String zoneId);
}
