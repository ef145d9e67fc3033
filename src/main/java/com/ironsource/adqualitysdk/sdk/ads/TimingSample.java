package com.ironsource.adqualitysdk.sdk.ads;

/** One reading of the server's clock, with the device's wall and elapsed clocks at that moment. */
final class TimingSample {
    private final long state;
    private final long timeA;
    private final long timeB;

    /** serverTime is 0 where the server gave none. */
    TimingSample(long serverTime, long wallTime, long elapsedTime) {
        this.state = serverTime;
        this.timeA = wallTime;
        this.timeB = elapsedTime;
    }

    long getState() {
        return state;
    }

    long getTimeA() {
        return timeA;
    }

    long getTimeB() {
        return timeB;
    }
}
