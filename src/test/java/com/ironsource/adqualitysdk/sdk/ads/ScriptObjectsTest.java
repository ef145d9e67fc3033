/*
 * Serves the SDK a config and a mediation connector payload written to a temporary folder, starts
 * the SDK, and drives a watched ad activity whose script-made hooks report back through the static
 * seen method. The payload's main watches AdActivity, posts ad-activity events for it, and on
 * adDisplayed puts attach, layout, broadcast, click and frame hooks on the activity's decor view.
 * Every hook reports a label and a value into SEEN. Setup waits for the greeting report, so each
 * test starts after main has run. The choreographer is paused, so frame ticks come only as the
 * tests move the looper's clock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/** A connector payload from the SDK's start that works with the Java objects it holds, by script code only. */
@RunWith(RobolectricTestRunner.class)
public class ScriptObjectsTest {

    /**
     * The activity class that the payload watches by its class name; it has no code of its own, so
     * every effect on it comes from the script.
     */
    public static final class AdActivity extends Activity {
    }

    /** What the payload reports through a static call on this class: label, value, label, value, … */
    private static final List<Object> SEEN = new CopyOnWriteArrayList<>();

    /**
     * Reached by the payload's seen function through classOf on this class; it adds the label and
     * then the value, so labels stay at even indexes and values right after them.
     */
    public static void seen(String label, Object value) {
        SEEN.add(label);
        SEEN.add(value);
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private ActivityController<AdActivity> ad;

    /**
     * Single quotes in the body become double quotes, so script string literals can sit inside
     * Java strings; any single quote in a body is turned into a double quote.
     */
    private static JSONObject fn(String body, String... params) throws Exception {
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    /** Serves a config whose settings hold a greeting, and a mediation payload that hooks the ad activity when shown. */
    @Before
    public void startTheSdk() throws Exception {
        // SEEN is static, so it is cleared here; otherwise reports from an earlier test would
        // satisfy the waits.
        SEEN.clear();
        ShadowChoreographer.setPaused(true); // frames come as the clock moves on
        // main registers onActivity for the events posted under the empty name and hook for
        // adDisplayed, both in 'direct' mode, and then reports the config's greeting. hook builds
        // each listener through the hooks module, and the receiver's filter through classOf and
        // newInstance.
        JSONObject functions = new JSONObject()
                .put("main", fn("watchActivities(['" + AdActivity.class.getName() + "']); on('', onActivity, 'direct');"
                        + " on('adDisplayed', hook, 'direct'); on('clicked', onClick, 'direct'); seen('greeting', greeting)"))
                .put("onActivity", fn("post(ad.adActivity(activity, 1), activity)", "activity"))
                .put("hook", fn("w = activity.getWindow(); v = w.getDecorView();"
                        + " v.addOnAttachStateChangeListener(hooks.makeAttachListener(onAttach, onDetach, [], true));"
                        + " v.addOnLayoutChangeListener(hooks.makeLayoutChangeListener(onLayout, [], true));"
                        + " filters = classOf('android.content.IntentFilter'); filter = filters.newInstance();"
                        + " filter.addAction('ad.test.CLOSE'); activity.registerReceiver(hooks.makeReceiver(onReceive, [], true), filter, 4);"
                        + " p = hooks.createProxy(classOf('android.view.View$OnClickListener'), null, true, 'clicked'); v.setOnClickListener(p);"
                        + " cb = hooks.bindCallback(onFrame, []); hooks.registerCallback(cb)", "activity"))
                .put("onAttach", fn("seen('attached', view)", "l", "view"))
                .put("onDetach", fn("seen('detached', view)", "l", "view"))
                .put("onLayout", fn("seen('layout', view)", "l", "view"))
                .put("onReceive", fn("seen('received', intent)", "r", "c", "intent"))
                .put("onClick", fn("seen('clicked', view)", "proxy", "method", "view"))
                .put("onFrame", fn("seen('frame', cb)", "cb"))
                .put("seen", fn("t = classOf('" + ScriptObjectsTest.class.getName() + "'); t.seen(label, value)", "label", "value"));
        // main reads the greeting from these settings as a plain name.
        write("config.json", new JSONObject().put("settings", new JSONObject().put("greeting", "hello")));
        // The wide version range lets the mediation version that the SDK reads fall inside it, so
        // the unit is loaded.
        write("connectors/mediation.json", new JSONObject().put("name", "mediation connector").put("minVersion", "1.0")
                .put("maxVersion", "99").put("functions", functions));
        backend = BackendServer.start(folder.getRoot());
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        // Resets the SDK singleton so that initialize starts again against this test's server.
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SdkInitializer.initialize(RuntimeEnvironment.getApplication(), "app-key", new RecordingInitListener(),
                ISAdQualityLogLevel.INFO, false, true);
        // Once the greeting is reported, main has run and the on handlers are registered.
        await("greeting");
    }

    @After
    public void tearDown() {
        if (ad != null) {
            ad.pause().stop().destroy(); // the frame ticks stop with it
        }
        FrameTicker.getInstance().listeners.clear(); // the unit's frame callback would tick in the next tests' activities
        backend.stop();
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void aUnitsFunctionReadsTheConfigsSettings() {
        // The value is stored right after its label.
        assertEquals("hello", SEEN.get(SEEN.indexOf("greeting") + 1));
    }

    @Test
    public void listenersReceiverAndProxyThatTheScriptAddsCallItsFunctions() {
        // Setting the activity up posts its lifecycle events, and onActivity turns them into the
        // adDisplayed event that hooks the decor view.
        ad = Robolectric.buildActivity(AdActivity.class).setup();
        View decor = ad.get().getWindow().getDecorView();

        assertSame(decor, await("attached"));
        assertSame(decor, await("layout"));
        // The action matches the filter that the script registered, so its receiver gets this
        // broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ad.test.CLOSE"));
        assertEquals("ad.test.CLOSE", ((Intent) await("received")).getAction());
        // The click goes to the script's proxy listener, which raises the 'clicked' event that
        // onClick reports.
        decor.performClick();
        assertSame(decor, await("clicked"));
    }

    @Test
    public void noFrameTickReachesTheScriptWhileTheActivityIsPaused() {
        ad = Robolectric.buildActivity(AdActivity.class).setup();
        ad.pause().resume();
        await("frame");

        ad.pause();
        // Counts the ticks so far, then moves the clock 200 ms (ten 20 ms frames); an unchanged
        // count shows that a paused activity gets no ticks.
        int ticks = Collections.frequency(SEEN, "frame");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ticks, Collections.frequency(SEEN, "frame"));
    }

    @Test
    public void aPauseAndResumeBeforeTheNextFrameKeepsOneTickAFrame() {
        ad = Robolectric.buildActivity(AdActivity.class).setup();
        ad.pause().resume();
        Object callback = await("frame");
        // The baseline: how many ticks ten frames bring without an extra pause and resume.
        int ticks = ticksIn(callback, 10);

        ad.pause().resume(); // the frame callback that the ticker posted is still waiting
        assertEquals(ticks + 1, ticksIn(callback, 10)); // the loop that the resume starts ticks once at once
    }

    /** The ticks of the script's frame callback while the clock moves on by that many frames (one idle runs one). */
    private static int ticksIn(Object callback, int frames) {
        // Clears SEEN, so afterwards it no longer holds earlier reports such as the greeting.
        SEEN.clear();
        for (int i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        int ticks = 0;
        for (int i = 0; i < SEEN.size(); i += 2) {
            // Counts only frame reports whose value is this same callback object, compared by
            // identity.
            ticks += "frame".equals(SEEN.get(i)) && SEEN.get(i + 1) == callback ? 1 : 0;
        }
        return ticks;
    }

    private void write(String path, JSONObject json) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Creates the connectors directory for paths like connectors/mediation.json.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The value of the first report with the label, running the main looper, no faster than real time, for up to 10 s until there is one. */
    private static Object await(String label) {
        // Ten seconds of wall time, moving the clock in 20 ms steps with a matching 20 ms sleep.
        long end = System.currentTimeMillis() + 10000;
        while (!SEEN.contains(label)) {
            assertTrue("no " + label, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Returns the value after the first report with the label, even if later ones came.
        return SEEN.get(SEEN.indexOf(label) + 1);
    }
}
