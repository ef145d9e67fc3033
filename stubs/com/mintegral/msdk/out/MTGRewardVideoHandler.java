// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGRewardVideoHandler.
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
