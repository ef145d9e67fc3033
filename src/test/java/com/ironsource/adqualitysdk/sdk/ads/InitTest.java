/*
 * Drives SdkInitializer.initialize under four conditions: a local BackendServer, no network, a
 * socket that never answers, and a null context. Each RecordingInitListener must record exactly
 * one result. A @Before clears the singleton by reflection, so every test starts as in a fresh
 * process, and teardown closes sockets and clears the backend property. The helpers use two
 * clocks. await only idles the main looper, while advanceUntil and settle move looper time, so
 * timeouts and the watchdog can fire and the test can prove that no second result follows.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The SDK's public start: its config from the backend stand-in, and one init result per listener. */
@RunWith(RobolectricTestRunner.class)
public class InitTest {

    private BackendServer backend;
    private ServerSocket silent;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Null in tests that never opened one.
        if (silent != null) {
            silent.close();
        }
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void startAgainstTheBackendSucceedsOnceForEachListener() throws Exception {
        backend = BackendServer.start(new File("stubs/backend/files"));
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        List<String> first = start();
        // These waits do not move looper time, so no timeout can fire before the manager and
        // remote config are in place.
        await(() -> SdkInitializer.getInstance().adUnitManager != null);
        await(() -> RemoteConfig.getInstance().getSample() != null);

        advanceUntil(first);
        // A second listener added after a finished start must still get exactly one success.
        List<String> second = start();
        advanceUntil(second);
        // Moves the looper clock 20 s further, so any late timeout would show up as a second entry
        // in either list.
        settle();

        assertEquals(Collections.singletonList("success"), first);
        assertEquals(Collections.singletonList("success"), second);
    }

    @Test
    public void noNetworkEndsInNoNetworkConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the SDK reads as no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<String> results = start();

        advanceUntil(results);
        settle();

        assertEquals(Collections.singletonList(ISAdQualityInitError.NO_NETWORK_CONNECTION.name()), results);
    }

    @Test
    public void backendThatNeverAnswersEndsInConfigLoadTimeout() throws Exception {
        // Backlog 1 and accept is never called, so the connection is queued but never answered and
        // the config request hangs until the SDK's timeout.
        silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
        List<String> results = start();

        advanceUntil(results);
        settle();

        assertEquals(Collections.singletonList(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT.name()), results);
    }

    @Test
    public void aStartErrorEndsInExceptionOnInitForThatAndLaterStarts() throws Exception {
        // A null context makes this first start fail.
        List<String> first = start(null);
        advanceUntil(first);
        // A valid context afterwards still gets the same error, so the failure stays with the
        // singleton for later starts.
        List<String> second = start(app);
        advanceUntil(second);
        settle();

        assertEquals(Collections.singletonList(ISAdQualityInitError.EXCEPTION_ON_INIT.name()), first);
        assertEquals(first, second);
    }

    private List<String> start() {
        return start(app);
    }

    /**
     * Returns the listener's live result list, which fills as the SDK reports.
     */
    private static List<String> start(Context context) {
        RecordingInitListener listener = new RecordingInitListener();
        SdkInitializer.initialize(context, "app-key", listener, ISAdQualityLogLevel.INFO, false, true);
        return listener.results;
    }

    /** Lets SDK time pass, no faster than real time, until the listener got a result. */
    private static void advanceUntil(List<String> results) throws InterruptedException {
        RealTime.await(() -> !results.isEmpty(), 30);
    }

    /** Lets the other sources of a result (timeouts, watchdog) fire too. */
    private static void settle() throws InterruptedException {
        // Ten steps of 2000 ms each, 20 s of looper time, with a 20 ms real sleep per step for
        // background threads.
        for (int step = 0; step < 10; step++) {
            advance(2000);
        }
    }

    private static void advance(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    /** Runs the main looper, without moving SDK time, until the condition holds (at most 10 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 10 s real-time limit; the assert inside the loop fails as soon as it is passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
