/*
 * Puts one bridge on each WebView, kept in a weak map keyed by the view. create installs the page
 * client, the chrome client and the JavaScript interface on the main thread. The page events,
 * console messages and postMessage calls then go through dispatch methods that check the volatile
 * active flag. They reach the WebEventBase handlers whose units were added here, and after those
 * the BridgeCallbacks. release clears active and the callbacks. The map entry stays, so a later
 * create for that view replaces the released bridge.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * A JavaScript interface and client wrappers on one WebView. Page events and the messages that the page posts
 * ({@code <name>.postMessage(sender, "action?query")}) go to the bridge's callbacks and to the web event handlers
 * ({@link WebEventBase}) of the units that asked for the bridge; the app's own clients still get every call.
 * A WebView has one bridge.
 */
public final class WebViewBridge {
    /**
     * The weak keys keep no WebView alive through this map. WeakHashMap is not synchronized, so
     * every read and write locks the map.
     */
    private static final Map<WebView, WebViewBridge> bridges = new WeakHashMap<>();
    private final WebViewBinder binder;
    private final String name;
    /**
     * Only create writes this, and only ever by OR-ing in true. Once one caller asks for
     * navigation it stays tracked.
     */
    private volatile boolean trackNavigation;
    private final List<BridgeCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * A set, so adding the same unit twice changes nothing. It is copy-on-write because getUnits
     * hands out the live set to other threads.
     */
    private final Set<TaskContext> units = new CopyOnWriteArraySet<>();
    /**
     * Volatile because release may clear it from any thread while the WebView callbacks read it on
     * the main thread.
     */
    private volatile boolean active;

    private WebViewBridge(WebView webView, String name, boolean trackNavigation) {
        this.binder = new WebViewBinder(webView);
        this.name = name;
        this.trackNavigation = trackNavigation;
    }

    /**
     * Installs a bridge on the WebView (on the main thread); the page sees its interface from the next page load.
     * A WebView that has an active bridge keeps it: that one is returned.
     */
    public static WebViewBridge create(final WebView webView, String name, boolean trackNavigation) {
        final WebViewBridge bridge;
        // The check and the insert share one lock, so two concurrent creates for one view end with
        // a single bridge.
        synchronized (bridges) {
            WebViewBridge existing = bridges.get(webView);
            // A released bridge fails this test and is replaced by a new one with the new name. A
            // live one is reused with its original name, so the name passed by the later caller is
            // ignored.
            if (existing != null && existing.active) {
                existing.trackNavigation |= trackNavigation;
                return existing;
            }
            bridge = new WebViewBridge(webView, name, trackNavigation);
            bridge.active = true;
            bridges.put(webView, bridge);
        }
        // Installation runs outside the lock. Called off the main thread, create returns before
        // the clients and the interface are in place.
        onMain(new Runnable() {
            @Override
            public void run() {
                // The clients are inner instances, so they read this bridge's active flag and
                // callbacks.
                bridge.binder.installWebViewClient(bridge.new PageClient());
                bridge.binder.installWebChromeClient(bridge.new ChromeClient());
                webView.addJavascriptInterface(bridge.new JsInterface(), bridge.name);
            }
        });
        return bridge;
    }

    /** Reloads the page, so that a page loaded before the bridge was installed sees its interface. */
    public void load() {
        onMain(new Runnable() {
            @Override
            public void run() {
                WebView webView = getView();
                // active is read when the task runs, so a release between load and its run skips
                // the reload.
                if (active && webView != null) {
                    webView.reload();
                }
            }
        });
    }

    /** Stops reporting and removes the JavaScript interface. */
    public void release() {
        // Cleared first, so events already queued, including postMessage hops, are dropped by the
        // guards. The installed clients stay on the view and keep passing calls on.
        active = false;
        callbacks.clear();
        onMain(new Runnable() {
            @Override
            public void run() {
                WebView webView = getView();
                if (webView != null) {
                    webView.removeJavascriptInterface(name);
                }
            }
        });
    }

    public WebView getView() {
        return binder.getView();
    }

    public TrackingSession getSession() {
        return binder.getSession();
    }

    public void addCallback(BridgeCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BridgeCallback callback) {
        callbacks.remove(callback);
    }

    /** The unit gets the events of this bridge's WebView. */
    public void addUnit(TaskContext unit) {
        units.add(unit);
    }

    /** The units that get the events of the view's bridge. */
    static Set<TaskContext> getUnits(Object view) {
        WebViewBridge bridge;
        synchronized (bridges) {
            bridge = bridges.get(view);
        }
        // Returns the live set, not a copy. With no bridge for the view, the empty set means no
        // handler is selected.
        return bridge != null ? bridge.units : Collections.<TaskContext>emptySet();
    }

    public boolean isActive() {
        // A bridge whose view the binder no longer holds counts as inactive even when it was never
        // released.
        return active && getView() != null;
    }

    private static void onMain(Runnable task) {
        // On the main thread the task runs at once, so a create made there has installed
        // everything before it returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            TaskRunner.run(task);
        }
    }

    private void onMessage(String sender, String path) {
        WebView webView = getView();
        // Runs on the main thread after the hop from JsInterface, so a release made in between
        // silences the message.
        if (!active || webView == null) {
            return;
        }
        for (WebEventBase handler : WebEventBase.getHandlers(webView)) {
            // Handlers come before the callbacks. For postMessage("ad", "click?x=1") a handler
            // gets a JSON object with "ad" under JsonKeys.NAME and the raw "click?x=1" as the
            // extra.
            handler.onBridgeMessage(WebEventBase.json(JsonKeys.NAME, sender), webView, path,
                    WebEventBase.getActivity(webView));
        }
        for (BridgeCallback callback : callbacks) {
            callback.onMessage(webView, sender, path);
        }
    }

    private void onNavigation(WebView webView, String url, boolean isRedirect) {
        // Navigation needs both a live bridge and tracking. It uses the view given by the client,
        // not getView.
        if (!active || !trackNavigation) {
            return;
        }
        // One JSON object is shared by every handler, so a handler that changes it changes what
        // the later handlers see.
        JSONObject json = WebEventBase.json(JsonKeys.URL, url);
        for (WebEventBase handler : WebEventBase.getHandlers(webView)) {
            handler.onNavigation(json, webView, WebEventBase.getActivity(webView));
        }
        for (BridgeCallback callback : callbacks) {
            callback.onNavigation(webView, url, isRedirect);
        }
    }

    /** The page's calls into the bridge; they arrive on a WebView thread and are handled on the main thread. */
    private final class JsInterface {
        /**
         * Only methods with this annotation are exposed to page scripts. The call arrives off the
         * main thread and is handed to TaskRunner.run before anything is checked.
         */
        @JavascriptInterface
        public void postMessage(final String sender, final String path) {
            TaskRunner.run(new Runnable() {
                @Override
                public void run() {
                    onMessage(sender, path);
                }
            });
        }
    }

    /**
     * onPageStarted reaches only the handlers, while onPageFinished and main-frame errors also
     * reach the callbacks.
     */
    private final class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!active) {
                return;
            }
            for (WebEventBase handler : WebEventBase.getHandlers(view)) {
                handler.onPageStarted(WebEventBase.json(JsonKeys.URL, url), view, WebEventBase.getActivity(view));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!active) {
                return;
            }
            for (WebEventBase handler : WebEventBase.getHandlers(view)) {
                handler.onPageFinished(WebEventBase.json(JsonKeys.URL, url), view, WebEventBase.getActivity(view));
            }
            for (BridgeCallback callback : callbacks) {
                callback.onPageFinished(view);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            onNavigation(view, url, false);
            // Both overloads return false, leaving the WebView to load the url itself.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            onNavigation(view, request.getUrl().toString(), request.isRedirect());
            return false;
        }

        /** The main frame's errors (the newer form of this call comes here for the main frame). */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (!active) {
                return;
            }
            for (WebEventBase handler : WebEventBase.getHandlers(view)) {
                // The error description is reported under JsonKeys.MESSAGE. The error code and
                // failing url are not passed on.
                handler.onPageError(WebEventBase.json(JsonKeys.MESSAGE, description), view,
                        WebEventBase.getActivity(view));
            }
            for (BridgeCallback callback : callbacks) {
                callback.onError(view, description);
            }
        }
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            // Uses the bridge's own view rather than a parameter, and passes the whole
            // ConsoleMessage as the extra. Callbacks are not told.
            WebView webView = getView();
            if (active && webView != null) {
                for (WebEventBase handler : WebEventBase.getHandlers(webView)) {
                    handler.onConsoleMessage(WebEventBase.json(JsonKeys.MESSAGE, message.message()), webView,
                            message, WebEventBase.getActivity(webView));
                }
            }
            // Returning false leaves the message to the platform's default handling.
            return false;
        }
    }
}
