// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
}
