// Stand-in for the ironSource mediation SDK's ad activity (a plain Activity) com.ironsource.sdk.controller.InterstitialActivity.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
