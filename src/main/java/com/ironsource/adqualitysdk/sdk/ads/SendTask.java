/*
 * Binds one JSON payload to one URL and, when the report controller asks, turns them into a Result
 * that holds the URL and the payload's text.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** Makes the upload of one payload to one address. */
final class SendTask implements ReportController.ResultProvider {
    private final JSONObject payload;
    private final String url;

    SendTask(JSONObject payload, String url) {
        this.payload = payload;
        this.url = url;
    }

    @Override
    public Result create() {
        return new Result(url, payload.toString());
    }
}
