package com.ironsource.adqualitysdk.sdk.ads;

/** Work that a script's {@link TaskContext} queues. */
public abstract class Task implements Runnable {
}
