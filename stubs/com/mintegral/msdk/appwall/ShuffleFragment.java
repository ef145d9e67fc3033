// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.ShuffleFragment.
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
