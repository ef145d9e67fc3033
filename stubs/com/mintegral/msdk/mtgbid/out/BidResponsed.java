// Stand-in for the Mintegral SDK's class com.mintegral.msdk.mtgbid.out.BidResponsed.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
