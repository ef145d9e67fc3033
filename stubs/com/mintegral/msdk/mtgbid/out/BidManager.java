// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgbid.out.BidManager.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
