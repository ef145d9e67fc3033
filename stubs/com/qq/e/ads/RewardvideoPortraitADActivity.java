// Stand-in for the Tencent GDT SDK's ad activity (a plain Activity) com.qq.e.ads.RewardvideoPortraitADActivity.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
