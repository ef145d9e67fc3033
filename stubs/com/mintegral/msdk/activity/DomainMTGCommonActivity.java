// Stand-in for the Mintegral SDK's class com.mintegral.msdk.activity.DomainMTGCommonActivity, an ad activity.
package com.mintegral.msdk.activity;

import android.app.Activity;

public class DomainMTGCommonActivity extends Activity {
}
