// Stand-in for the Mintegral SDK's class com.mintegral.msdk.interstitial.view.MTGInterstitialActivity, an ad activity.
package com.mintegral.msdk.interstitial.view;

import android.app.Activity;

public class MTGInterstitialActivity extends Activity {
}
