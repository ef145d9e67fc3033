// Stand-in for the Mintegral SDK's class com.mintegral.msdk.widget.MTGImageView.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
