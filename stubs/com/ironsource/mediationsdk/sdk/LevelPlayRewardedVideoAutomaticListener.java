// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoAutomaticListener {
}
