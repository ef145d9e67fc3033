// Stand-in for the Tencent GDT SDK's ad activity (a plain Activity) com.qq.e.ads.ADActivity.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
