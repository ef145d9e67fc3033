// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralVideoView.
package com.mintegral.msdk.video.module;

public class MintegralVideoView {
}
