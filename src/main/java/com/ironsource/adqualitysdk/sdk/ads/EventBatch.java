package com.ironsource.adqualitysdk.sdk.ads;

/** Gets the HTTP status of an upload that {@link ReportController#send} made. */
interface EventBatch extends Fetcher.Response {
}
