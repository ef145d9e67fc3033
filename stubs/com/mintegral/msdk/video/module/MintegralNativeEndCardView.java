// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralNativeEndCardView.
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
