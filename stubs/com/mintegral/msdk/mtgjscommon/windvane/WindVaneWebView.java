// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
