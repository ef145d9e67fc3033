// Stand-in for the Mintegral SDK's class com.mintegral.msdk.shell.MTGActivity, an ad activity.
package com.mintegral.msdk.shell;

import android.app.Activity;

public class MTGActivity extends Activity {
}
