// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.LoadingActivity, an ad activity.
package com.mbridge.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
