// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.Campaign.
package com.mintegral.msdk.out;

public class Campaign {
}
