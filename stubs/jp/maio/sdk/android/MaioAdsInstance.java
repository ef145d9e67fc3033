// Stand-in for the maio SDK's class jp.maio.sdk.android.MaioAdsInstance.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
