// Stand-in for the ironSource mediation SDK's class com.ironsource.mediationsdk.ISBannerSize.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
