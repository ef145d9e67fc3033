// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.js.activity.AbstractActivity, an ad activity.
package com.mintegral.msdk.video.js.activity;

import android.app.Activity;

public class AbstractActivity extends Activity {
}
