// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralLandingPageView.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView {
}
