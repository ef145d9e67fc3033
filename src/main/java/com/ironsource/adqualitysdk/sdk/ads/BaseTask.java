/*
 * Wraps execute so that anything it throws, Errors included, is logged under the subclass's simple
 * name and never propagates to the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** A unit of the SDK's work: {@link #execute()} runs, and what it throws is logged, not thrown on. */
public abstract class BaseTask implements Runnable {

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable t) {
            Logger.error(getClass().getSimpleName(), "task failed", t);
        }
    }

    public abstract void execute() throws Exception;
}
