// Stand-in for the MBridge SDK's class com.mbridge.msdk.mbsignalcommon.base.BaseWebView.
package com.mbridge.msdk.mbsignalcommon.base;

public class BaseWebView {
}
