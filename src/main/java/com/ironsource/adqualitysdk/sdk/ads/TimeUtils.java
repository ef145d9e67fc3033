/*
 * Static access to the wall clock, which can jump, and to the boot-relative elapsed clock, which
 * only grows.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.SystemClock;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
