// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralContainerView.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
