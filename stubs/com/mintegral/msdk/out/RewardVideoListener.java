// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.RewardVideoListener.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
}
