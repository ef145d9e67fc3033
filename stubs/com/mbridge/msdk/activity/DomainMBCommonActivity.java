// Stand-in for the MBridge SDK's class com.mbridge.msdk.activity.DomainMBCommonActivity, an ad activity.
package com.mbridge.msdk.activity;

import android.app.Activity;

public class DomainMBCommonActivity extends Activity {
}
