// Stand-in for the Mintegral SDK's class com.mintegral.msdk.MIntegralConstans.
package com.mintegral.msdk;

public class MIntegralConstans {
}
