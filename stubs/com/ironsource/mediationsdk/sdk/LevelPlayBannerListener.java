// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.LevelPlayBannerListener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
}
