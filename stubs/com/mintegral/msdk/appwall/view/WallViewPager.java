// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.view.WallViewPager.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
