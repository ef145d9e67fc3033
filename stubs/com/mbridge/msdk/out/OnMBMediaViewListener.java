// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.OnMBMediaViewListener.
package com.mbridge.msdk.out;

public interface OnMBMediaViewListener {
}
