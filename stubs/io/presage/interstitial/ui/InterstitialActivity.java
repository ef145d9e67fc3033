// Stand-in for the Ogury (Presage) SDK's ad activity (a plain Activity) io.presage.interstitial.ui.InterstitialActivity.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
