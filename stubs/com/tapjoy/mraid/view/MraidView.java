// Stand-in for the Tapjoy SDK's class com.tapjoy.mraid.view.MraidView.
package com.tapjoy.mraid.view;

public class MraidView {
}
