// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.LoadingActivity, an ad activity.
package com.mintegral.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
