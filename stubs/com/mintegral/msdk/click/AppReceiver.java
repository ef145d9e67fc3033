// Stand-in for the Mintegral SDK's class com.mintegral.msdk.click.AppReceiver.
package com.mintegral.msdk.click;

public class AppReceiver {
}
