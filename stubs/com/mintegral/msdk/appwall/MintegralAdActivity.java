// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.MintegralAdActivity, an ad activity.
package com.mintegral.msdk.appwall;

import android.app.Activity;

public class MintegralAdActivity extends Activity {
}
