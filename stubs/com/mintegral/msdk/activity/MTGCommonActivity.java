// Stand-in for the Mintegral SDK's class com.mintegral.msdk.activity.MTGCommonActivity, an ad activity.
package com.mintegral.msdk.activity;

import android.app.Activity;

public class MTGCommonActivity extends Activity {
}
