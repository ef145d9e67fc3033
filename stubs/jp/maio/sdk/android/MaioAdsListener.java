// Stand-in for the maio SDK's class jp.maio.sdk.android.MaioAdsListener (an empty listener to extend).
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
    @Override
    public void onOpenAd(String zoneId) {
    }
}
