// Stand-in for the MBridge SDK's class com.mbridge.msdk.widget.MBImageView.
package com.mbridge.msdk.widget;

public class MBImageView {
}
