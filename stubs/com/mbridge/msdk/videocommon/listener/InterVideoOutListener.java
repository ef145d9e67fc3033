// Stand-in for the MBridge SDK's interface com.mbridge.msdk.videocommon.listener.InterVideoOutListener.
package com.mbridge.msdk.videocommon.listener;

public interface InterVideoOutListener {
}
