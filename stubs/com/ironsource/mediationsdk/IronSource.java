// Stand-in for the ironSource mediation SDK's entry class com.ironsource.mediationsdk.IronSource.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    private IronSource() {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }

    /** Reports an ad impression to the impression data listeners, as the SDK does when an ad shows. */
    public static void reportImpression(ImpressionData data) {
        for (ImpressionDataListener listener : impressionDataListeners) {
            listener.onImpressionSuccess(data);
        }
    }
}
