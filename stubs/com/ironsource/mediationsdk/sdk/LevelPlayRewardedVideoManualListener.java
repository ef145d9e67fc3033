// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoManualListener {
}
