// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGBidRewardVideoHandler.
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
