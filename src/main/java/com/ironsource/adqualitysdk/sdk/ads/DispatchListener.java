/*
 * Waits for a connectivity change and then retries a dispatch that was put on hold, handing the
 * saved batch and result provider back to the controller reached through the task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class DispatchListener implements ConnectivityListener {

    private DispatchTask task;

    private EventBatch batch;

    private ReportController.ResultProvider provider;

    DispatchListener(DispatchTask task, EventBatch batch, ReportController.ResultProvider provider) {
        this.task = task;
        this.batch = batch;
        this.provider = provider;
    }

    @Override
    public final void onConnectivityChanged() {
        // The saved batch and provider go back to dispatch only when removeListener returns true
        // for this listener.
        if (this.task.controller.connectivityReceiver.removeListener(this)) {
            this.task.controller.dispatch(this.batch, this.provider);
        }
    }
}
