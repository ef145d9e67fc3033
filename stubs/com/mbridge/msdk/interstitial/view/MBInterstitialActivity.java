// Stand-in for the MBridge SDK's class com.mbridge.msdk.interstitial.view.MBInterstitialActivity, an ad activity.
package com.mbridge.msdk.interstitial.view;

import android.app.Activity;

public class MBInterstitialActivity extends Activity {
}
