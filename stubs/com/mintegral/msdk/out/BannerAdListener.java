// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.BannerAdListener.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
