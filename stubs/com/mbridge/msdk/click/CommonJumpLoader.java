// Stand-in for the MBridge SDK's class com.mbridge.msdk.click.CommonJumpLoader.
package com.mbridge.msdk.click;

public class CommonJumpLoader {
}
