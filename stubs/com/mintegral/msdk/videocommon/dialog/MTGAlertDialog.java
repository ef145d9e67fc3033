// Stand-in for the Mintegral SDK's class com.mintegral.msdk.videocommon.dialog.MTGAlertDialog.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
