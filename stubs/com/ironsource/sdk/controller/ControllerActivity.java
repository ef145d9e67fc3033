// Stand-in for the ironSource mediation SDK's ad activity (a plain Activity) com.ironsource.sdk.controller.ControllerActivity.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
