// Stand-in for the ironSource mediation SDK's ad activity (a plain Activity) com.ironsource.sdk.controller.OpenUrlActivity.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
