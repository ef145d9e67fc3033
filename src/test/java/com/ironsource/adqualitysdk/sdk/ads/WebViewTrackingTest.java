package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    private static final String URL = "https://ad.example/page";

    /** Natives of a module "rec": the WebView events that the script function "seen" gets. */
    public static final class Recorder extends CallbackBase {
        final List<List<Object>> events = new CopyOnWriteArrayList<>();

        public Object record(List<Object> args) {
            events.add(args);
            return null;
        }
    }

    /** The app's own clients: they note every call they get. */
    static final class AppClient extends WebViewClient {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("started " + url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            calls.add("resource " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add("finished " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("override " + url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            calls.add("error " + description);
        }
    }

    static final class AppChrome extends WebChromeClient {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            calls.add("progress " + newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            calls.add("console " + message.message());
            return true;
        }
    }

    private final Recorder recorder = new Recorder();
    private TaskContext context;
    private Activity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        JSONObject functions = new JSONObject()
                .put("listen", fn("watchWebViews(); on('', seen)"))
                .put("hook", fn("listen(); b = hooks.createWebViewBridge(view); hooks.loadWebViewBridge(b); b", "view"))
                .put("release", fn("hooks.releaseWebViewBridge(b)", "b"))
                .put("seen", fn("rec.record(json, view, extra, activity)", "json", "view", "extra", "activity"));
        context = new TaskContext("web", null, ConfigParser.parseFunctions(new JSONObject().put("web", functions)).get("web"));
        context.registerNatives("hooks", new ListenerBindings());
        context.registerNatives("rec", recorder);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
    }

    @After
    public void tearDown() {
        context.destroy();
    }

    private static JSONObject fn(String body, String... params) throws Exception {
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    /** Each event as "json" or "json extra", after checking its WebView and activity. */
    private List<String> events() {
        List<String> out = new ArrayList<>();
        for (List<Object> event : recorder.events) {
            assertSame(webView, event.get(1));
            assertSame(activity, event.get(3));
            out.add(event.get(0) + (event.get(2) instanceof String ? " " + event.get(2) : ""));
        }
        return out;
    }

    @Test
    public void hookedWebViewSendsPageEventsAndBridgeMessagesWhileTheAppsClientsGetEveryCall() throws Exception {
        AppClient appClient = new AppClient();
        AppChrome appChrome = new AppChrome();
        webView.setWebViewClient(appClient);
        webView.setWebChromeClient(appChrome);

        Object bridge = context.call("hook", Collections.<Object>singletonList(webView)).getValue();
        WebViewClient client = webView.getWebViewClient();
        WebChromeClient chrome = webView.getWebChromeClient();
        assertNotSame(appClient, client);
        client.onPageStarted(webView, URL, null);
        client.onLoadResource(webView, URL + "/ad.js");
        client.onPageFinished(webView, URL);
        assertTrue(client.shouldOverrideUrlLoading(webView, URL + "/click"));
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "offline", URL);
        chrome.onProgressChanged(webView, 100);
        ConsoleMessage console = new ConsoleMessage("boom", URL, 3, ConsoleMessage.MessageLevel.ERROR);
        assertTrue(chrome.onConsoleMessage(console));
        // the page posts a message through the bridge's JavaScript interface (its name is hidden: "")
        Object js = Shadows.shadowOf(webView).getJavascriptInterface("");
        Method postMessage = js.getClass().getMethod("postMessage", String.class, String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(js, "ad", "close?%7B%7D");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("started " + URL, "resource " + URL + "/ad.js", "finished " + URL,
                "override " + URL + "/click", "error offline"), appClient.calls);
        assertEquals(Arrays.asList("progress 100", "console boom"), appChrome.calls);
        // no navigation event: the natives' bridge does not track navigation
        assertEquals(Arrays.asList("{\"url\":\"https:\\/\\/ad.example\\/page\"}",
                "{\"url\":\"https:\\/\\/ad.example\\/page\"}", "{\"message\":\"offline\"}", "{\"message\":\"boom\"}",
                "{\"name\":\"ad\"} close?%7B%7D"), events());
        assertSame(console, recorder.events.get(3).get(2));

        // once released, the app's client still gets its calls, the script no more events
        context.call("release", Collections.singletonList(bridge));
        client.onPageFinished(webView, URL);
        assertEquals("finished " + URL, appClient.calls.get(5));
        assertEquals(5, recorder.events.size());
    }

    @Test
    public void trackerSendsErrorsAndOnlyPrefixedNavigationWithItsDefaultParams() throws Exception {
        WebViewTracker<String> tracker = new WebViewTracker<String>() {
            @Override
            String getPageData(WebView view) {
                return "page";
            }
        };
        tracker.configure("state", Collections.singletonList("https://ad.example"), false, true, true, false);
        tracker.addDefaultParams(new JSONObject().put("placement", "top"), webView, "page");
        context.call("listen", Collections.emptyList());
        tracker.trackView(webView);
        WebViewClient client = webView.getWebViewClient();

        client.shouldOverrideUrlLoading(webView, URL);
        client.shouldOverrideUrlLoading(webView, "https://other.example/");
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "offline", URL);

        assertEquals(Arrays.asList(
                "{\"url\":\"https:\\/\\/ad.example\\/page\"}",
                "{\"placement\":\"top\",\"windowAttached\":false,\"url\":\"https:\\/\\/ad.example\\/page\",\"name\":\"\"} page",
                "{\"url\":\"https:\\/\\/other.example\\/\"}",
                "{\"message\":\"offline\"}",
                "{\"placement\":\"top\",\"windowAttached\":false,\"payload\":{\"message\":\"offline\",\"type\":\"webview\"}} page"), events());

        tracker.clearSessions();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "offline", URL);
        assertEquals(6, recorder.events.size());
    }
}
