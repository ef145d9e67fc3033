// Stand-in for the Tapjoy SDK's ad activity (a plain Activity) com.tapjoy.TJContentActivity.
package com.tapjoy;

import android.app.Activity;

public class TJContentActivity extends Activity {
}
