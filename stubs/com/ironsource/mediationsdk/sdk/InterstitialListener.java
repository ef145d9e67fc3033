// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.InterstitialListener.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
}
