// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
