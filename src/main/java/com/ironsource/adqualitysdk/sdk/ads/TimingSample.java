/*
 * An immutable triple whose three values are captured together. Keeping both device clocks lets a
 * reader measure time since the sample even if the wall clock is changed afterwards.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** One reading of the server's clock, with the device's wall and elapsed clocks at that moment. */
final class TimingSample {
    private final long serverTime;
    private final long wallTime;
    private final long elapsedTime;

    /** serverTime is 0 where the server gave none. */
    TimingSample(long serverTime, long wallTime, long elapsedTime) {
        this.serverTime = serverTime;
        this.wallTime = wallTime;
        this.elapsedTime = elapsedTime;
    }

    long getServerTime() {
        return serverTime;
    }

    long getWallTime() {
        return wallTime;
    }

    long getElapsedTime() {
        return elapsedTime;
    }
}
