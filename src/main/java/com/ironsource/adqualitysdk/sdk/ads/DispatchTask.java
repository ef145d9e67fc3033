package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** One dispatch of a {@link ReportController}: while there is no connection it waits for one. */
final class DispatchTask {
    final ReportController controller;

    DispatchTask(ReportController controller) {
        this.controller = controller;
    }

    /** Where there is no connection, registers a {@link DispatchListener} that dispatches again, and returns true. */
    boolean waitForConnection(EventBatch batch, ReportController.ResultProvider provider) {
        ConnectivityManager manager = (ConnectivityManager) controller.loader.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return false;
        }
        controller.loader.addListener(new DispatchListener(this, batch, provider));
        return true;
    }
}
