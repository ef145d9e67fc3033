/*
 * Runs the event path end to end under Robolectric. Each test starts a local BackendServer that
 * serves stub files and points UrlBuilder at it through a system property. It then builds an
 * EventPipeline, feeds events in through AdEventDispatcher or ErrorReporter, and reads back the
 * JSON batches the server recorded. Uploads run on SDK threads while scheduled work waits on the
 * paused main looper, so the helpers poll by idling that looper between short real sleeps. Setup
 * and teardown restore the default uncaught-exception handler and the property, so no test's crash
 * handler or backend URL carries into the next.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Events built, enriched and uploaded to the backend stand-in; offline, back-off and crash paths. */
@RunWith(RobolectricTestRunner.class)
public class EventReportingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void startBackend() throws Exception {
        // Saved before any test installs its own handler; stopBackend puts it back, so a crash
        // handler registered during a test does not outlive it.
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        backend = BackendServer.start(new File("stubs/backend/files"));
        // Points UrlBuilder at this server, so UrlBuilder.getBaseUrl() yields its address, as the
        // "/events" path check in the first test relies on.
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
    }

    @After
    public void stopBackend() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        backend.stop();
        // Cleared after stopping, so a later test that sets no backend does not reach a closed
        // port.
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void eventsArriveEnrichedInTheBackend() throws Exception {
        // Both events are posted before load supplies the app key and upload URL, so the test also
        // covers events queued before the pipeline is configured.
        EventPipeline config = newConfig();
        AdEventDispatcher dispatcher = new AdEventDispatcher(TaskRunner.getExecutor(), config);
        dispatcher.post("impression", new JSONObject().put("slot", "top"));
        dispatcher.sendAdEvent("shown", "first", "tapjoy", "ad-1", new JSONObject().put("w", 320), false);
        config.load("app-key", UrlBuilder.getBaseUrl() + "/events");

        // Polls until at least two events have arrived across all batches; the list follows
        // request order, then position within each batch.
        List<JSONObject> events = awaitEvents(2);
        JSONObject impression = named(events, "impression");
        assertEquals("top", impression.getString("slot"));
        JSONObject shown = named(events, "shown");
        // sendAdEvent's third argument lands under AD_SOURCE and its JSON argument under AD_INFO
        // with its fields intact, e.g. w stays 320.
        assertEquals("tapjoy", shown.getString(JsonKeys.AD_SOURCE));
        assertEquals(320, shown.getJSONObject(JsonKeys.AD_INFO).getInt("w"));
        // The sequence, times, session and device info go under hidden keys ("" at run time): the device info is
        // written last, so that slot holds it.
        for (JSONObject event : events) {
            assertTrue(event.toString(), event.getJSONObject("").has(""));
        }
        // Only the first request's path is checked; it is the path handed to load.
        assertEquals("/events", backend.getReceived().get(0).path);
    }

    @Test
    public void eventsHeldOfflineGoOutOnceTheConnectionIsBackWithTheirTags() throws Exception {
        // Clears the SdkInitializer singleton by reflection, so initialize builds a fresh instance
        // instead of reusing one left by an earlier test in the same JVM.
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RecordingInitListener listener = new RecordingInitListener();
        SdkInitializer.initialize(app, "app-key", listener, ISAdQualityLogLevel.INFO, false, true);
        SdkInitializer sdk = SdkInitializer.getInstance();
        // Waits until init has reported and the config has an upload URL, so the reports below
        // have somewhere to go.
        RealTime.await(() -> !listener.results.isEmpty() && sdk.adConfig.getUploadUrl() != null, 30);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the original network can be put back once the offline part is done.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // Replaces the active network with a disconnected Wi-Fi one, which the SDK sees as having
        // no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ErrorReporter.report("FirstPart", "first", null, true);
        ErrorReporter.report("SecondPart", "second", new IllegalStateException(), true);
        settle();
        // Nothing carrying either tag reached the server during the settle period, so both reports
        // were held rather than sent.
        assertEquals(0, tagged(new ArrayList<>()));

        // Restoring the connected network is the only thing that releases the held events; no
        // flush is called.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        List<JSONObject> errors = new ArrayList<>();
        // tagged refills errors on every poll, so after the wait it holds exactly the two events,
        // ordered by tag.
        RealTime.await(() -> tagged(errors) == 2, 30);
        assertEquals("first", errors.get(0).getString(JsonKeys.MESSAGE));
        assertEquals("second", errors.get(1).getString(JsonKeys.MESSAGE));
    }

    @Test
    public void aLostConnectionReachesTheMonitorsListeners() throws Exception {
        AtomicInteger told = new AtomicInteger();
        // Only the receiver's listener list is used; the pipeline is never loaded, so no upload
        // takes part.
        newConfig().reportController.getConnectivityReceiver().addListener(told::incrementAndGet);
        app.sendBroadcast(new Intent("").putExtra("", true)); // the monitor's action and extra are hidden: ""
        // A single broadcast must produce exactly one listener call; await fails if the count
        // never reaches 1.
        await(() -> told.get() == 1);
    }

    @Test
    public void aFailedUploadIsRetriedAfterTheBackOff() throws Exception {
        // The server answers the next request with HTTP 500, so the first upload attempt fails.
        backend.failNext(500);
        EventPipeline config = newConfig();
        new AdEventDispatcher(TaskRunner.getExecutor(), config).post("kept", new JSONObject());
        config.load("app-key", UrlBuilder.getBaseUrl() + "/events");
        // backoff rising above FIRST_BACKOFF_MS shows the failure was handled and the next wait
        // already raised, while the pending retry still waits on the main looper for the first
        // back-off.
        await(() -> config.backoff > EventPipeline.FIRST_BACKOFF_MS);
        // Moving the looper clock to 100 ms short of the first back-off must not yet start the
        // retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EventPipeline.FIRST_BACKOFF_MS - 100));
        settle();
        // The server has recorded no request at this point.
        assertEquals(0, backend.getReceived().size());

        // 200 more ms carries the clock 100 ms past the first back-off (FIRST_BACKOFF_MS + 100 in
        // total), so the retry runs and delivers the kept event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        named(awaitEvents(1), "kept");
    }

    @Test
    public void anUncaughtExceptionIsReportedAndPassedOn() throws Exception {
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // Installed first as the previous handler, so the test can see whether the crash is handed
        // on after it is reported.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.set(e));
        EventPipeline config = newConfig();
        // register installs the reporter's crash handling over the handler just set; the
        // assertSame below shows that handler still receives the crash.
        ErrorReporter.register(new AdEventDispatcher(TaskRunner.getExecutor(), config));
        config.load("app-key", UrlBuilder.getBaseUrl() + "/events");
        IllegalStateException crash = new IllegalStateException("boom");
        // Throws on a TaskRunner background thread, so the exception goes to the default
        // uncaught-exception handler rather than to the test thread.
        TaskRunner.postBackground(() -> {
            throw crash;
        });

        JSONObject error = named(awaitEvents(1), ErrorReporter.ERROR_EVENT);
        // The error event stores the exception's class name under TYPE inside its DATA object.
        assertEquals(IllegalStateException.class.getName(), error.getJSONObject(JsonKeys.DATA).getString(JsonKeys.TYPE));
        // The very throwable is passed on, not a wrapper or a copy.
        assertSame(crash, passedOn.get());
    }

    private EventPipeline newConfig() {
        // Each test gets its own pipeline, store and session, so back-off and queued events never
        // carry over between tests.
        return new EventPipeline(app, new ConfigStore(), new SessionInfo("app-key"), false, app.getPackageName());
    }

    private static JSONObject named(List<JSONObject> events, String name) {
        for (JSONObject event : events) {
            if (name.equals(event.optString(JsonKeys.NAME))) {
                return event;
            }
        }
        // The message includes the whole list, which shows what did arrive when a name is missing.
        throw new AssertionError("no event " + name + " in " + events);
    }

    /** The error events of this test's two parts that the backend received, in order of their tags. */
    private int tagged(List<JSONObject> into) {
        List<JSONObject> events = new ArrayList<>();
        uploaded(events);
        into.clear();
        // The tags drive the outer loop, so the result is sorted FirstPart before SecondPart
        // whatever order the batches came in.
        for (String tag : new String[]{"FirstPart", "SecondPart"}) {
            for (JSONObject event : events) {
                // Both the tag and the error-event name must match, so other events that carry
                // these tags are left out.
                if (tag.equals(event.optString(JsonKeys.TAG)) && ErrorReporter.ERROR_EVENT.equals(event.optString(JsonKeys.NAME))) {
                    into.add(event);
                }
            }
        }
        return into.size();
    }


    /**
     * Returns the list as last filled by the poll, which may hold more than count events.
     */
    private List<JSONObject> awaitEvents(int count) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        await(() -> uploaded(events) >= count);
        return events;
    }

    private int uploaded(List<JSONObject> into) {
        // Rebuilt from every request received so far on each call, so repeated polls never count
        // an event twice.
        into.clear();
        try {
            for (BackendServer.Request request : backend.getReceived()) {
                // Each request body is a JSON object whose EVENTS array holds one batch; a body
                // that does not parse this way becomes an AssertionError.
                JSONArray batch = new JSONObject(request.body).getJSONArray(EventSender.BatchBuildTask.EVENTS);
                for (int i = 0; i < batch.length(); i++) {
                    into.add(batch.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return into.size();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling the main looper without moving its clock, plus a 20 ms
        // sleep, about 10 s in all; a final check then fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the SDK's threads run for a while. */
    private static void settle() throws InterruptedException {
        // 25 rounds of 20 ms, about half a second, with no condition; used where a test must show
        // that something does not happen.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
