// Stand-in for the Mintegral SDK's class com.mintegral.msdk.video.module.MintegralH5EndCardView.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
