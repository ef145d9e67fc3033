// Stand-in for the MBridge SDK's class com.mbridge.msdk.activity.MBBaseActivity, an ad activity.
package com.mbridge.msdk.activity;

import android.app.Activity;

public class MBBaseActivity extends Activity {
}
