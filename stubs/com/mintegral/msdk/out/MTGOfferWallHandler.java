// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MTGOfferWallHandler.
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
