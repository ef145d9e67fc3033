// Stand-in for the maio SDK's ad activity (a plain Activity) jp.maio.sdk.android.AdFullscreenActivity.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
