// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.
package com.mintegral.msdk.mtgsignalcommon.base;

public class BaseWebView {
}
