// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralPlayableView.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
