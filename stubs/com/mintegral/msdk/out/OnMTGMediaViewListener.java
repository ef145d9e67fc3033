// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.OnMTGMediaViewListener.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
}
