/*
 * Runs Robolectric tests of connector loading against a local BackendServer that serves payload
 * files from a temporary folder. start builds an AdUnitManager as InitTask does and points it at
 * the server through a system property. The tests then poll the main looper for built units, for
 * settled requests, and for the result that the init watchdog gives the init listener. Each
 * payload is a JSON object of name, version range, info and script functions.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Connector loading from AdUnitManager's start, and an ad reported by a connector payload reaching the app. */
@RunWith(RobolectricTestRunner.class)
public class ConnectorLoadingTest {

    /**
     * The folder's root is the server's root. Payloads live under connectors/<name>.json.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a fresh instance for each test, so each test has its own listener results.
     */
    private final RecordingInitListener initListener = new RecordingInitListener();
    private BackendServer backend;

    @After
    public void tearDown() {
        // Null when a test has already stopped the server itself.
        if (backend != null) {
            backend.stop();
        }
        // Cleared so the next test's start sets its own server URL.
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void startFetchesPresentNetworksPayloadsAndBuildsTheirUnits() throws Exception {
        writePayload("mediation", payload("mediation connector", "1.0", "99", "", "{}"));
        writePayload("maio", payload("maio connector", "0", "99", "", "{}"));
        AdUnitManager manager = start(serve());

        // A unit's id is its payload file's name.
        AdUnit mediation = awaitUnit(manager, "mediation");
        assertEquals("mediation connector", mediation.getName());
        assertEquals("mediation", mediation.getSource());
        assertEquals("maio connector", awaitUnit(manager, "maio").getName());

        awaitSettled(manager);
        // Once every request has finished, the watchdog reports "success".
        assertEquals("success", runWatchdog(manager));
    }

    @Test
    public void adShownThroughAUnitReachesTheAppListener() throws Exception {
        // main subscribes shown and closed to the show and close events, and their id parameter
        // carries the ad id. The assertion below shows the argument 1 arriving as INTERSTITIAL.
        String functions = "{\"main\": {\"params\": [], \"body\": \"on(\\\"show\\\", shown); on(\\\"close\\\", closed)\"},"
                + "\"shown\": {\"params\": [\"id\"], \"body\": \"ad.adDisplayed(id, 1)\"},"
                + "\"closed\": {\"params\": [\"id\"], \"body\": \"ad.adClosed(id, 1)\"}}";
        writePayload("mediation", payload("mediation connector", "1.0", "99", "", functions));
        final List<String> appCalls = new CopyOnWriteArrayList<>();
        SdkInitializer.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adUuid, ISAdQualityAdType type) {
                appCalls.add("displayed " + adUuid + " " + type);
            }

            @Override
            public void adClosed(String adUuid, ISAdQualityAdType type) {
                appCalls.add("closed " + adUuid + " " + type);
            }
        });
        AdUnitManager manager = start(serve());
        // The manager's listener wraps an InitTask of the SdkInitializer instance, through which
        // the calls reach the app listener set above.
        manager.setAdListener(new AdListenerAdapter(
                new InitTask(SdkInitializer.getInstance(), "key", null, null, null, false, null, false)));
        awaitUnit(manager, "mediation");

        // Each call sends the event to the units with "ad-1" as its argument list.
        manager.notifyAdUnits("show", Arrays.<Object>asList("ad-1"));
        manager.notifyAdUnits("close", Arrays.<Object>asList("ad-1"));

        // Delivery is asynchronous, so the test waits for both calls before checking their order.
        await(() -> appCalls.size() == 2);
        assertEquals(Arrays.asList("displayed ad-1 INTERSTITIAL", "closed ad-1 INTERSTITIAL"), appCalls);
    }

    @Test
    public void payloadThatNeverArrivesEndsInConnectorLoadTimeout() throws Exception {
        String url = serve();
        // The URL is kept but the server is gone, so the payload request never gets an answer.
        // Nulling the field stops tearDown from stopping the server twice.
        backend.stop();
        backend = null;
        AdUnitManager manager = start(url);
        await(() -> manager.getRequests().requests.size() == 1);

        assertEquals(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT.name(), runWatchdog(manager));
        // No unit is built, yet the watchdog still reports, and it reports the timeout.
        assertTrue(units(manager).isEmpty());
    }

    @Test
    public void unsuitableAndMissingPayloadsEndTheirRequestsWithoutAUnit() throws Exception {
        // the mediation stand-in's version is above the payload's range; maio's payload needs a newer SDK
        writePayload("mediation", payload("mediation connector", "1.0", "2.0", "", "{}"));
        writePayload("maio", payload("maio connector", "0", "99", "\"version\": \"1.0\",", "{}"));
        AdUnitManager manager = start(serve());

        awaitSettled(manager);
        // Both requests finish without a unit, and that still counts as success.
        assertEquals("success", runWatchdog(manager));
        assertTrue(units(manager).isEmpty());
    }

    private String serve() throws Exception {
        backend = BackendServer.start(folder.getRoot());
        return backend.getUrl();
    }

    private void writePayload(String name, String json) throws Exception {
        File file = new File(folder.getRoot(), "connectors/" + name + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String payload(String name, String min, String max, String extra, String functions) {
        // extra is spliced in raw before "info", so it must end with a comma. For example,
        // payload("x", "0", "99", "", "{}") gives {"name": "x", "minVersion": "0", "maxVersion":
        // "99",  "info": {"network": "x"}, "functions": {}}.
        return "{\"name\": \"" + name + "\", \"minVersion\": \"" + min + "\", \"maxVersion\": \"" + max + "\", " + extra
                + " \"info\": {\"network\": \"" + name + "\"}, \"functions\": " + functions + "}";
    }

    /** A manager started as InitTask starts it, with the config ready. */
    private AdUnitManager start(String backendUrl) throws Exception {
        // Set before the manager exists, so its requests go to the local server.
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backendUrl);
        Context context = RuntimeEnvironment.getApplication();
        PendingQueue queue = new PendingQueue(context, "key", "token");
        queue.getReadyCallback().onSdkReady();
        EventPipeline events = new EventPipeline(context, new ConfigStore(), new SessionInfo("key"), false, "process");
        AdUnitManager manager = new AdUnitManager(queue, events, "process", new RequestRegistry(), initListener);
        manager.start(context, null);
        return manager;
    }

    /** Waits until every present network's request is registered and none is pending. */
    private static void awaitSettled(final AdUnitManager manager) {
        // Starts at 1 for the mediation request and adds one for each secondary network that
        // AdHistory reports as present. With two secondary names and one present, two requests are
        // expected.
        int networks = 1;
        for (String name : AdHistory.getSecondaryNetworks()) {
            networks += AdHistory.hasSdk(name) ? 1 : 0;
        }
        final int expected = networks;
        await(() -> manager.getRequests().requests.size() == expected && manager.getRequests().allFinished());
    }

    /** Lets the init timeout pass, so that the watchdog tells the init listener. */
    private String runWatchdog(AdUnitManager manager) {
        // Moves the main looper on by the configured init timeout, so the watchdog's delayed task
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RemoteConfig.getInstance().getInitTimeout()));
        await(() -> !initListener.results.isEmpty());
        return initListener.results.get(0);
    }

    private static AdUnit awaitUnit(final AdUnitManager manager, final String id) {
        await(() -> find(manager, id) != null);
        return find(manager, id);
    }

    private static List<AdUnit> units(AdUnitManager manager) {
        synchronized (manager) {
            // Copies under the manager's monitor, so callers can iterate without holding it.
            return new ArrayList<>(manager.getAdUnits());
        }
    }

    private static AdUnit find(AdUnitManager manager, String id) {
        for (AdUnit unit : units(manager)) {
            if (unit.getId().equals(id)) {
                return unit;
            }
        }
        return null;
    }

    /** Runs the main looper (where the request states change) until the condition holds, at most 10 s. */
    private static void await(BooleanSupplier condition) {
        // Gives 10 s. Each pass runs the pending main-looper tasks, then sleeps 20 ms so the
        // background threads can move on.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
