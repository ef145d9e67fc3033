// Stand-in for the MBridge SDK's class com.mbridge.msdk.reward.player.MBRewardVideoActivity, an ad activity.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}
