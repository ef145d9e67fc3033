// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.AppWallTrackingListener.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
}
