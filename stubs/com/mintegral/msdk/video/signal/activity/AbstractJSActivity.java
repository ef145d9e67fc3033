// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.signal.activity.AbstractJSActivity, an ad activity.
package com.mintegral.msdk.video.signal.activity;

import android.app.Activity;

public class AbstractJSActivity extends Activity {
}
