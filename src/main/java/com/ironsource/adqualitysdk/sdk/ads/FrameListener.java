/*
 * A single no-argument hook, so each listener keeps its own state between frames.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Called by {@link FrameTicker} on each frame while the app is in the foreground. */
interface FrameListener {
    void onFrame();
}
