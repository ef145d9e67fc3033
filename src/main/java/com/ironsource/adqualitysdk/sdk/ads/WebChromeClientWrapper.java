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
        this.original = original != null ? original : new WebChromeClient();
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int number) {
        original.onProgressChanged(view, number);
    }

    @Override
    public void onReceivedTitle(WebView view, String text) {
        original.onReceivedTitle(view, text);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap bitmap) {
        original.onReceivedIcon(view, bitmap);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String text, boolean flag) {
        original.onReceivedTouchIconUrl(view, text, flag);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        original.onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onShowCustomView(View view, int number, WebChromeClient.CustomViewCallback customViewCallback) {
        original.onShowCustomView(view, number, customViewCallback);
    }

    @Override
    public void onHideCustomView() {
        original.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean flag, boolean flag2, Message message) {
        return original.onCreateWindow(view, flag, flag2, message);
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
    public boolean onJsAlert(WebView view, String text, String text2, JsResult jsResult) {
        return original.onJsAlert(view, text, text2, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView view, String text, String text2, JsResult jsResult) {
        return original.onJsConfirm(view, text, text2, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView view, String text, String text2, String text3, JsPromptResult jsPromptResult) {
        return original.onJsPrompt(view, text, text2, text3, jsPromptResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String text, String text2, JsResult jsResult) {
        return original.onJsBeforeUnload(view, text, text2, jsResult);
    }

    @Override
    public void onExceededDatabaseQuota(String text, String text2, long size, long size2, long size3, WebStorage.QuotaUpdater quotaUpdater) {
        original.onExceededDatabaseQuota(text, text2, size, size2, size3, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String text, GeolocationPermissions.Callback callback) {
        original.onGeolocationPermissionsShowPrompt(text, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        original.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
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
    public void onConsoleMessage(String text, int number, String text2) {
        original.onConsoleMessage(text, number, text2);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        callback.onConsoleMessage(consoleMessage);
        return original.onConsoleMessage(consoleMessage);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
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
        return original.onShowFileChooser(view, valueCallback, fileChooserParams);
    }
}
