// Stand-in for the MBridge SDK's class com.mbridge.msdk.out.Campaign.
package com.mbridge.msdk.out;

public class Campaign {
}
