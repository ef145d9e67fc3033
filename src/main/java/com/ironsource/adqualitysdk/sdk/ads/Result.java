/*
 * Immutable pair of an upload URL and its request body, both set once in the constructor.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** What a {@link ReportController.ResultProvider} makes: one upload, its address and its body. */
final class Result {
    final String url;
    final String body;

    Result(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
