// Stand-in for the Tapjoy SDK's class com.tapjoy.TJWebView.
package com.tapjoy;

public class TJWebView {
}
