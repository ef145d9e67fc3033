// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.
package com.mintegral.msdk.mtgsignalcommon.windvane;

public class WindVaneWebView {
}
