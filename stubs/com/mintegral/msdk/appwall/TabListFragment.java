// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.TabListFragment.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
