/*
 * Either leaves the upload to the task until a connection is available, or builds the request now
 * and fetches it on the background pool.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Uploads in the background; the batch gets the HTTP status on the SDK's worker thread. */
final class UploadDispatcher {

    private UploadDispatcher() {
    }

    static void execute(DispatchTask task, EventBatch batch, ReportController.ResultProvider provider) {
        if (task.waitForConnection(batch, provider)) {
            return;
        }
        TaskRunner.postBackground(new FetchTask(new Fetcher(provider.create()), batch));
    }
}
