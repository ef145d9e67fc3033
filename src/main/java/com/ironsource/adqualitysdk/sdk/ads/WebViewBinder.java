/*
 * Replaces a WebView's current WebViewClient and WebChromeClient with proxies built from the
 * existing client and a supplied callback. The view, session and chrome proxy are held only
 * through weak references. Installing the client proxy also records it as the TrackingSession, and
 * isClientSet tells whether the last client install succeeded. Install failures are passed to
 * ErrorReporter instead of being thrown.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewBinder {
    private static long cipherKey = -4993226021900662764L;
    private WeakReference<TrackingSession> sessionRef;
    /**
     * Weak, so the binder does not keep a discarded WebView alive; each install first checks that
     * the view is still there.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<WebChromeClientWrapper> chromeClientRef;
    private boolean clientSet;

    public WebViewBinder(WebView web) {
        viewRef = new WeakReference<>(web);
    }

    public final WebView getView() {
        return viewRef.get();
    }

    public final TrackingSession getSession() {
        // Null before installWebViewClient first succeeds, or once the proxy has been collected.
        return sessionRef != null ? sessionRef.get() : null;
    }

    private void setSession(TrackingSession session) {
        sessionRef = new WeakReference<>(session);
    }

    private void holdClient(WebChromeClientWrapper client) {
        chromeClientRef = new WeakReference<>(client);
    }

    public final void installWebViewClient(WebViewClient callback) {
        WebView web = getView();
        if (web != null) {
            try {
                WebViewClient system = WebClients.getWebViewClient(web);
                WebViewClientWrapper proxy = new WebViewClientWrapper(system, callback);
                // The proxy itself serves as the session, so getSession returns the client that
                // was just installed.
                setSession(proxy);
                web.setWebViewClient(proxy);
                clientSet = true;
                return;
            } catch (Exception error) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ErrorReporter.report(decryptString("", packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)).intern(), decryptString("", ViewConfiguration.getTapTimeout() >> 16).intern(), error, false);
            }
        }
        // Reached when the view is gone or installation threw, so the flag reflects only the
        // latest attempt.
        clientSet = false;
    }

    public final void installWebChromeClient(WebChromeClient callback) {
        WebView web = getView();
        if (web != null) {
            try {
                WebChromeClient system = WebClients.getWebChromeClient(web);
                WebChromeClientWrapper proxy = new WebChromeClientWrapper(system, callback);
                holdClient(proxy);
                web.setWebChromeClient(proxy);
            } catch (Exception error) {
                // Unlike the client install, a failure here leaves no flag to query.
                ErrorReporter.report(decryptString("", TextUtils.indexOf("", '0', 0) + 1).intern(), decryptString("", TextUtils.indexOf("", "")).intern(), error, false);
            }
        }
    }

    public final boolean isClientSet() {
        return clientSet;
    }

    /**
     * Unpacks the input with cipherKey, then XORs each char from position 4 onward with one of the
     * first four chars and with step times cipherKey, keeping the low 16 bits. For example, at
     * index 5 the step is 1, so the char is XORed with raw[1] and cipherKey. The first four chars
     * are dropped from the result.
     */
    private static String decryptString(String encrypted, int length) {
        if (encrypted == null || encrypted.isEmpty()) return "";
        final char[] src = (encrypted != null) ? encrypted.toCharArray() : null;
        String result;
        // index and step are static and shared, so the lock keeps concurrent decodes apart.
        synchronized (StringDecoder.lock) {
            final char[] raw = StringDecoder.unpack(cipherKey, src, length);
            StringDecoder.index = 4;
            while (StringDecoder.index < raw.length) {
                StringDecoder.step = StringDecoder.index - 4;
                final int cipher = raw[StringDecoder.index];
                final int block = raw[StringDecoder.index % 4];
                final long mask = StringDecoder.step * cipherKey;
                raw[StringDecoder.index] = (char) (int) (cipher ^ block ^ mask);
                StringDecoder.index++;
            }
            result = new String(raw, 4, raw.length - 4);
        }
        return result;
    }
}
