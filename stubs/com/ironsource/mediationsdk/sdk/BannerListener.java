// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.BannerListener.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
}
