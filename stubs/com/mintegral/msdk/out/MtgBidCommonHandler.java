// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MtgBidCommonHandler.
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
