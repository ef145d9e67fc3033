// Stand-in for the Mintegral SDK's class com.mintegral.msdk.click.CommonJumpLoader.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
