// Stand-in for the MBridge SDK's class com.mbridge.msdk.activity.MBCommonActivity, an ad activity.
package com.mbridge.msdk.activity;

import android.app.Activity;

public class MBCommonActivity extends Activity {
}
