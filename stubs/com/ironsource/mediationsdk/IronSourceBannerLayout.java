// Stand-in for the ironSource mediation SDK's class com.ironsource.mediationsdk.IronSourceBannerLayout.
package com.ironsource.mediationsdk;

/**
 * A plain object in this stub, unlike ironSource's, which is a FrameLayout.
 */
public class IronSourceBannerLayout {
    private String placementName;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
