// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.WallFragment.
package com.mintegral.msdk.appwall;

public class WallFragment {
}
