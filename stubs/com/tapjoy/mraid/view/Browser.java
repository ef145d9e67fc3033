// Stand-in for the Tapjoy SDK's class com.tapjoy.mraid.view.Browser.
package com.tapjoy.mraid.view;

public class Browser {
}
