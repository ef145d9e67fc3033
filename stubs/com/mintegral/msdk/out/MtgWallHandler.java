// Stand-in for the Mintegral SDK's class com.mintegral.msdk.out.MtgWallHandler.
package com.mintegral.msdk.out;

public class MtgWallHandler {
}
