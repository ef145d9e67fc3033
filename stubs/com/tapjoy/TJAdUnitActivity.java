// Stand-in for the Tapjoy SDK's ad activity (a plain Activity) com.tapjoy.TJAdUnitActivity.
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
