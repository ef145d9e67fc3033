/*
 * Takes the screen size, density and orientation from Resources when it is constructed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's size, density and orientation. */
final class DeviceInfo {
    private final DisplayMetrics metrics;
    private final int orientation;

    DeviceInfo(Resources resources) {
        this.metrics = resources.getDisplayMetrics();
        // Orientation is read only once here, so a rotation after construction does not change
        // what getOrientation returns.
        this.orientation = resources.getConfiguration().orientation;
    }

    int getWidth() {
        return metrics.widthPixels;
    }

    int getHeight() {
        return metrics.heightPixels;
    }

    /**
     * densityDpi and orientation are ints, widened to long for callers.
     */
    long getDensity() {
        return metrics.densityDpi;
    }

    long getOrientation() {
        return orientation;
    }
}
