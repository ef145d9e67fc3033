// Stand-in for the ironSource mediation SDK's listener interface com.ironsource.mediationsdk.impressionData.ImpressionDataListener.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
