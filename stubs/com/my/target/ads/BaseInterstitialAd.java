// Stand-in for the myTarget SDK's class com.my.target.ads.BaseInterstitialAd.
package com.my.target.ads;

import com.my.target.common.BaseAd;

public abstract class BaseInterstitialAd extends BaseAd {
}
