// Stand-in for the MBridge SDK's class com.mbridge.msdk.video.signal.activity.AbstractJSActivity, an ad activity.
package com.mbridge.msdk.video.signal.activity;

import android.app.Activity;

public class AbstractJSActivity extends Activity {
}
