package com.ironsource.adqualitysdk.sdk.ads;

/** One dispatch of a {@link ReportController}: while there is no connection it waits for one. */
final class DispatchTask {
    final ReportController controller;

    DispatchTask(ReportController controller) {
        this.controller = controller;
    }

    /** Where there is no connection, registers a {@link DispatchListener} that dispatches again, and returns true. */
    boolean waitForConnection(EventBatch batch, ReportController.ResultProvider provider) {
        if (AdConfig3.isConnected(controller.loader.appContext)) {
            return false;
        }
        controller.loader.addListener(new DispatchListener(this, batch, provider));
        return true;
    }
}
