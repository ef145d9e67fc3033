// Stand-in for the myTarget SDK's ad activity (a plain Activity) com.my.target.common.MyTargetActivity.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    public interface ActivityEngine {
    }
}
