/*
 * Wraps a WebView's client. Every WebViewClient call goes on to the app's client, or to a plain
 * WebViewClient when there is none. Only the loading, page and error calls are also passed to the
 * tracking callback, always before the app's client. Every return value comes from the app's
 * client, so the callback can observe but never change what the WebView does.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client set on a tracked WebView: hands every call on to the app's client (a default client when the app set
 * none), and the page events that the tracking watches to the tracking client first.
 */
final class WebViewClientWrapper extends WebViewClient implements TrackingSession {
    /**
     * Never null after construction, so each forward needs no check.
     */
    private final WebViewClient original;
    /**
     * Must be non-null, because the tracked calls reach it without a check.
     */
    private final WebViewClient callback;

    WebViewClientWrapper(WebViewClient original, WebViewClient callback) {
        // A plain WebViewClient supplies the platform defaults. For example,
        // shouldOverrideUrlLoading returns false so the WebView loads the url itself.
        this.original = original != null ? original : new WebViewClient();
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The callback's answer is discarded. If the app returns true to handle the url elsewhere,
        // tracking has still seen the url.
        callback.shouldOverrideUrlLoading(view, url);
        return original.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same as the string form, for the request form the platform uses on newer versions.
        callback.shouldOverrideUrlLoading(view, request);
        return original.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        // The callback runs first, so tracking sees the start even if the app's client throws.
        callback.onPageStarted(view, url, bitmap);
        original.onPageStarted(view, url, bitmap);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinished(view, url);
        original.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Resource loads are not tracked and go only to the app's client.
        original.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        original.onPageCommitVisible(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Interception is the app's alone. The callback never sees or replaces a response.
        return original.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return original.shouldInterceptRequest(view, request);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        original.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both error forms go to the callback, so it hears main-frame errors whichever form the
        // platform calls.
        callback.onReceivedError(view, errorCode, description, failingUrl);
        original.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        callback.onReceivedError(view, request, error);
        original.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse webResourceResponse) {
        // HTTP error statuses are not passed to the callback.
        original.onReceivedHttpError(view, request, webResourceResponse);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        original.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        original.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The SSL decision stays with the app's client. The plain default cancels the load.
        original.onReceivedSslError(view, sslErrorHandler, sslError);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest clientCertRequest) {
        original.onReceivedClientCertRequest(view, clientCertRequest);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler httpAuthHandler, String host, String realm) {
        original.onReceivedHttpAuthRequest(view, httpAuthHandler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent keyEvent) {
        // The default returns false, so the WebView handles the key itself.
        return original.shouldOverrideKeyEvent(view, keyEvent);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent keyEvent) {
        original.onUnhandledKeyEvent(view, keyEvent);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        original.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        original.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The app's client decides. With the default false the system ends the app after the
        // renderer is gone.
        return original.onRenderProcessGone(view, renderProcessGoneDetail);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        original.onSafeBrowsingHit(view, request, threatType, safeBrowsingResponse);
    }
}
