/*
 * Starts the SDK with Tapjoy and GDT connector payloads served from a temporary folder, opens an
 * ad activity showing a WebView, and drives page events and bridge messages on it. Each payload's
 * seen function sends what it gets as an event, and reported() reads those events back from the
 * requests the server received. Each test waits until at least the expected number of reports are
 * there, lets more SDK time pass, then compares the whole list, so any duplicate or extra report
 * fails. The activity's own WebViewClient records its calls, to show that the app still gets them.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * WebView tracking from the SDK's start, with payloads served by the backend stand-in. Each unit reports the WebView
 * events it gets as an event {"<unit>": json, "with": extra}. The script language has no type test, so a payload finds
 * its ad activity's WebView with a view filter that hands every view to a native that takes only a WebView: for the
 * other views the native fails (logged) and the filter returns null.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    /**
     * The JSON reports carry it with escaped slashes, as https:\/\/ad.example\/page.
     */
    private static final String URL = "https://ad.example/page";

    /** A network's ad activity that shows its ad in a WebView; the app's client notes the page calls it gets. */
    public static final class AdActivity extends Activity {
        /**
         * Static, so the test can read it after the activity has gone; start clears it for each
         * test.
         */
        static final List<String> appCalls = new CopyOnWriteArrayList<>();
        WebView webView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    appCalls.add("started");
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    appCalls.add("finished");
                }
            });
            // The WebView is the content view, so view tracking from the activity finds it.
            setContentView(webView);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void eachUnitGetsThePageEventsOfTheWebViewItBridgedOnce() throws Exception {
        // Tapjoy bridges its ad activity's WebView on each of the activity's lifecycle events; GDT bridges nothing
        start(new JSONObject()
                .put("main", fn("watchActivities(['" + AdActivity.class.getName() + "']); watchWebViews();"
                        + " on('', onActivity, 'direct'); on('', seen)"))
                .put("onActivity", fn("hooks.trackViews(activity, null, bridge, found, 10, 0, 0, false)", "activity"))
                .put("bridge", fn("hooks.loadWebViewBridge(hooks.createWebViewBridge(view))", "view"))
                .put("found", fn("views", "views"))
                .put("seen", fn(report("tapjoy"), "json", "view", "extra", "activity")), new JSONObject()
                .put("main", fn("watchWebViews(); on('', seen)"))
                .put("seen", fn(report("gdt"), "json", "view", "extra", "activity")));
        // Setup runs onCreate and the following lifecycle steps, each of which reaches onActivity
        // in the Tapjoy payload.
        WebView webView = Robolectric.buildActivity(AdActivity.class).setup().get().webView;
        // Runs the work that the lifecycle events posted to the main looper.
        idle();

        // Takes whatever client the WebView holds now; the last assertion shows that the app's own
        // callbacks still ran.
        WebViewClient client = webView.getWebViewClient();
        client.onPageStarted(webView, URL, null);
        client.onPageFinished(webView, URL);
        postMessage(webView, "ad", "close?%7B%7D");

        // Started and finished each give this report, so two equal entries are expected; more
        // would mean the view was bridged more than once.
        String page = "tapjoy {\"url\":\"https:\\/\\/ad.example\\/page\"}";
        List<String> expected = Arrays.asList(page, page, "tapjoy {\"name\":\"ad\"} close?%7B%7D");
        // Waits for at least the expected count; settle then gives extra reports time to show up
        // before the exact comparison.
        await(() -> reported().size() >= expected.size());
        settle();
        assertEquals(expected, reported());
        assertEquals(Arrays.asList("started", "finished"), AdActivity.appCalls);
    }

    @Test
    public void trackerMadeByAPayloadReportsNavigationAndBridgeMessagesOfTheListedWebView() throws Exception {
        // once the ad is displayed, Tapjoy tracks the WebViews of its ad activity; viewsFn lists the ones found
        start(new JSONObject()
                .put("main", fn("watchActivities(['" + AdActivity.class.getName() + "']); watchWebViews();"
                        + " on('', onActivity, 'direct'); on('adDisplayed', onShown, 'direct'); on('', seen)"))
                .put("onActivity", fn("post(ad.adActivity(activity, 1), activity)", "activity"))
                .put("onShown", fn("hooks.trackViews(activity, null, isWebView, track, 10, 0, 0, false)", "activity"))
                .put("isWebView", fn("hooks.getWebViewClient(view); true", "view"))
                .put("track", fn("hooks.trackWebViews(views, viewsFn, 'state', [], false, true, true, false)", "views"))
                .put("viewsFn", fn("views", "views"))
                .put("seen", fn(report("tapjoy"), "json", "view", "extra", "activity")), new JSONObject());
        WebView webView = Robolectric.buildActivity(AdActivity.class).setup().get().webView;
        idle();

        // Uses the String overload; the navigation to URL gives one report from the bridge and one
        // from the tracker.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, URL);
        postMessage(webView, "ad", "close?%7B%7D");
        postMessage(webView, "ad", "closed");

        // the bridge's navigation, the tracker's navigation (its name is hidden: "") and the bridge messages
        List<String> expected = Arrays.asList("tapjoy {\"url\":\"https:\\/\\/ad.example\\/page\"}",
                "tapjoy {\"url\":\"https:\\/\\/ad.example\\/page\",\"name\":\"\"}",
                "tapjoy {\"name\":\"ad\"} close?%7B%7D", "tapjoy {\"name\":\"ad\"} closed");
        await(() -> reported().size() >= expected.size());
        settle();
        assertEquals(expected, reported());
    }

    private static JSONObject fn(String body, String... params) throws Exception {
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    /**
     * Builds a sendEvent call whose array alternates keys and values, giving an event like
     * {"tapjoy": json, "with": extra}, which reported() reads back.
     */
    private static String report(String unit) {
        return "ad.sendEvent('default', ['" + unit + "', json, 'with', extra])";
    }

    /** Starts the SDK against a backend that serves these Tapjoy and GDT payloads, and waits for its success. */
    private void start(JSONObject tapjoy, JSONObject gdt) throws Exception {
        // Resets the SDK singleton so that initialize starts again with this test's payloads.
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdActivity.appCalls.clear();
        // An empty config: only the connector payloads matter here.
        write("config.json", "{}");
        // Each payload carries a minVersion and maxVersion range for its network, and the
        // network's name under info.
        write("connectors/tapjoy.json", payload("tapjoy", "12.0", "13.99", tapjoy));
        write("connectors/gdt.json", payload("gdt", "4.0", "4.999", gdt));
        backend = BackendServer.start(folder.getRoot());
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        RecordingInitListener listener = new RecordingInitListener();
        SdkInitializer.initialize(RuntimeEnvironment.getApplication(), "app-key", listener, ISAdQualityLogLevel.NONE,
                false, true);
        // Waits for the init result, then requires that it was a success.
        await(() -> !listener.results.isEmpty());
        assertEquals(Collections.singletonList("success"), listener.results);
    }

    private void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String payload(String network, String min, String max, JSONObject functions) throws Exception {
        return new JSONObject().put("name", network + " connector").put("minVersion", min).put("maxVersion", max)
                .put("info", new JSONObject().put("network", network)).put("functions", functions).toString();
    }

    /** The page posts a message through the bridge's JavaScript interface (its name is hidden: ""). */
    private static void postMessage(WebView webView, String sender, String path) throws Exception {
        // The shadow WebView returns the object that was added as a JavaScript interface under
        // that name.
        Object js = shadowOf(webView).getJavascriptInterface("");
        // getMethod finds the public postMessage; setAccessible still lets reflection call it when
        // the declaring class itself is not public.
        Method postMessage = js.getClass().getMethod("postMessage", String.class, String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(js, sender, path);
        // Runs the handling that the message posted to the main looper.
        idle();
    }

    /** The WebView events that the units reported to the backend, as "unit json[ extra]". */
    private List<String> reported() {
        List<String> events = new ArrayList<>();
        for (BackendServer.Request request : backend.getReceived()) {
            JSONArray batch;
            try {
                // Each request body is a batch whose event array sits under
                // EventSender.BatchBuildTask.EVENTS; a body that is not such JSON fails the test.
                batch = new JSONObject(request.body).getJSONArray(EventSender.BatchBuildTask.EVENTS);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            for (int i = 0; i < batch.length(); i++) {
                JSONObject event = batch.optJSONObject(i);
                for (String unit : new String[]{"tapjoy", "gdt"}) {
                    // a unit's async "" handler gets its activities' lifecycle events too: those are no JSON
                    if (event.optJSONObject(unit) != null) {
                        // Gives "unit json", followed by " extra" only when the event has a "with"
                        // key.
                        events.add(unit + " " + event.optJSONObject(unit) + (event.has("with") ? " " + event.optString("with") : ""));
                    }
                }
            }
        }
        return events;
    }

    private static void idle() {
        // Runs everything due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets SDK time pass, so that late or extra events would be uploaded too. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms of looper time and 20 ms of sleep: two seconds of SDK time over
        // about 0.4 s of wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the SDK no faster than real time until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Twenty seconds of wall time at most, with the looper moving at real-time speed.
        RealTime.await(condition, 20);
    }
}
