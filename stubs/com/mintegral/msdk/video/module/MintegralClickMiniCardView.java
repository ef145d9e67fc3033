// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralClickMiniCardView.
package com.mintegral.msdk.video.module;

public class MintegralClickMiniCardView {
}
