// Stand-in for the Mintegral SDK's class com.mintegral.msdk.MIntegralSDK.
package com.mintegral.msdk;

public class MIntegralSDK {
}
