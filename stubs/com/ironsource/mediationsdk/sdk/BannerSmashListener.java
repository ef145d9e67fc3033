// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.BannerSmashListener.
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
}
