// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralBaseView.
package com.mintegral.msdk.video.module;

public class MintegralBaseView {
}
