/*
 * Decides, for one dispatch, whether to send now or wait for the network. While offline it
 * registers a listener with the controller's connectivity receiver, schedules that same listener
 * after the current back-off, and doubles the back-off up to the cap. Once online the back-off
 * resets.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** One dispatch of a {@link ReportController}: while there is no connection it waits for one. */
final class DispatchTask {
    final ReportController controller;

    DispatchTask(ReportController controller) {
        this.controller = controller;
    }

    /**
     * Where there is no connection, registers a {@link DispatchListener} that dispatches again, and returns true. The
     * listener also runs after the controller's back-off, which grows up to the cap while the connection stays away:
     * the monitor may never hear the connection come back.
     */
    boolean waitForConnection(EventBatch batch, ReportController.ResultProvider provider) {
        if (RemoteConfig.isConnected(controller.connectivityReceiver.appContext)) {
            // With a connection, the next wait starts again from the first back-off.
            controller.backoff = EventPipeline.FIRST_BACKOFF_MS;
            return false;
        }
        DispatchListener listener = new DispatchListener(this, batch, provider);
        controller.connectivityReceiver.addListener(listener);
        TaskRunner.postDelayed(listener::onConnectivityChanged, controller.backoff);
        // Successive offline waits use 5000, 10000, 20000 ms and so on, up to 300000 ms.
        controller.backoff = Math.min(controller.backoff * 2, EventPipeline.MAX_BACKOFF_MS);
        return true;
    }
}
