// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgjscommon.base.BaseWebView.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
