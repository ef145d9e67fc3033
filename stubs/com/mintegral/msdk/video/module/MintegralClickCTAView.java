// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralClickCTAView.
package com.mintegral.msdk.video.module;

public class MintegralClickCTAView {
}
