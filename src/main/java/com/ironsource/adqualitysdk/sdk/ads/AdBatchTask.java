/*
 * Forwards an upload status to the listener's config together with the events the listener had
 * pending, so they can be settled by outcome.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Tells the event pipeline how the upload of an {@link AdBatchEventListener}'s events went. */
final class AdBatchTask implements EventBatch {
    private final AdBatchEventListener listener;

    AdBatchTask(AdBatchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int status) {
        listener.config.onUploaded(listener.pending, status);
    }
}
