/*
 * Waits for a test condition by moving the main looper's clock in 100 ms steps, each followed by
 * 100 ms of real sleep, failing once the given number of seconds has passed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits on the SDK while the backend stand-in answers in real time: the SDK's clock moves no faster than that. */
final class RealTime {

    private RealTime() {
    }

    /** Runs the main looper, moving SDK time by 100 ms each 100 ms, until the condition holds (at most the seconds). */
    static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The deadline is taken from the wall clock; multiplying by 1000L keeps the product a
        // long.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Pairing each 100 ms idle with a 100 ms sleep keeps the SDK's clock from getting
            // ahead of the server's real-time replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
