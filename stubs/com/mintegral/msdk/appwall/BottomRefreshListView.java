// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.BottomRefreshListView.
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}
