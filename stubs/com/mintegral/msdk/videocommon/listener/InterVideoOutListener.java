// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.videocommon.listener.InterVideoOutListener.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
}
