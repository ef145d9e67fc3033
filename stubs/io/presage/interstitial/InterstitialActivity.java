// Stand-in for the Ogury (Presage) SDK's ad activity (a plain Activity) io.presage.interstitial.InterstitialActivity.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
