/*
 * Stands in for the app's WebChromeClient on a tracked WebView. Each override forwards to original
 * with the same arguments and returns its result, so the page behaves as if no wrapper were set.
 * Only the ConsoleMessage variant also notifies callback, and it does so first. When the app set
 * no client, a plain WebChromeClient takes its place and gives the platform defaults.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * The chrome client set on a tracked WebView: hands every call on to the app's chrome client (a default one when the
 * app set none), and console messages to the tracking client first.
 */
final class WebChromeClientWrapper extends WebChromeClient {
    private final WebChromeClient original;
    private final WebChromeClient callback;

    WebChromeClientWrapper(WebChromeClient original, WebChromeClient callback) {
        // original is never null after this line, so every override can call it without a check.
        // callback is not checked and must be non-null for console messages.
        this.original = original != null ? original : new WebChromeClient();
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        original.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        original.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap bitmap) {
        original.onReceivedIcon(view, bitmap);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        original.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Fullscreen video requests go to the app's client unchanged, along with its callback.
        original.onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback customViewCallback) {
        original.onShowCustomView(view, requestedOrientation, customViewCallback);
    }

    @Override
    public void onHideCustomView() {
        original.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
        // The boolean comes from the app's client: true means that client will supply the new
        // window through the message.
        return original.onCreateWindow(view, isDialog, isUserGesture, message);
    }

    @Override
    public void onRequestFocus(WebView view) {
        original.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView view) {
        original.onCloseWindow(view);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        // For each JS dialog the result decides who handles it: when the app's client returns
        // false, the WebView shows its default dialog.
        return original.onJsAlert(view, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        return original.onJsConfirm(view, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return original.onJsPrompt(view, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult jsResult) {
        return original.onJsBeforeUnload(view, url, message, jsResult);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        original.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // This callback is the platform's geolocation callback; the parameter shadows the class's
        // callback field.
        original.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        original.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // Permission requests reach only the app's client, and the default client denies them.
        original.onPermissionRequest(permissionRequest);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        original.onPermissionRequestCanceled(permissionRequest);
    }

    @Override
    public boolean onJsTimeout() {
        return original.onJsTimeout();
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // callback does not see this older console overload; it sees only the ConsoleMessage
        // overload below.
        original.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // callback sees every console message first, and its return value is ignored; the app's
        // client still decides the result.
        callback.onConsoleMessage(consoleMessage);
        return original.onConsoleMessage(consoleMessage);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The poster and the progress view come from the app's client, or null from the default
        // one.
        return original.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return original.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        original.getVisitedHistory(valueCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Passing on the app client's result matters: true means that client has taken over
        // valueCallback and must invoke it.
        return original.onShowFileChooser(view, valueCallback, fileChooserParams);
    }
}
