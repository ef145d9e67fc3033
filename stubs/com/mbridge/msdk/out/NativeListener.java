// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.NativeListener.
package com.mbridge.msdk.out;

public interface NativeListener {
    interface NativeTrackingListener {
    }

    interface NativeAdListener {
    }
}
