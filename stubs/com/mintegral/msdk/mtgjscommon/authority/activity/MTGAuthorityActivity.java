// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity, an ad activity.
package com.mintegral.msdk.mtgjscommon.authority.activity;

import android.app.Activity;

public class MTGAuthorityActivity extends Activity {
}
