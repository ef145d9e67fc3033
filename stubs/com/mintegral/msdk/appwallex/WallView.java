// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwallex.WallView.
package com.mintegral.msdk.appwallex;

public class WallView {
}
