// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
}
