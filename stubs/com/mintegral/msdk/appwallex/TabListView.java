// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwallex.TabListView.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
