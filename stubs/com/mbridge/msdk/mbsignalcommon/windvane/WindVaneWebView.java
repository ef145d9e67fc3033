// Stand-in for the MBridge SDK's class com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView.
package com.mbridge.msdk.mbsignalcommon.windvane;

public class WindVaneWebView {
}
