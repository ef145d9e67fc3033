// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.NativeListener.
package com.mintegral.msdk.out;

public interface NativeListener {
    interface NativeTrackingListener {
    }

    interface NativeAdListener {
    }
}
