// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.RewardedVideoListener.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
}
