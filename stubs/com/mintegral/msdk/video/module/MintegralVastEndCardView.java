// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralVastEndCardView.
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
