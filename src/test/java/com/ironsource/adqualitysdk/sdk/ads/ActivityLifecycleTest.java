/*
 * Runs as a Robolectric test of the activity lifecycle events that reach a script. The script's
 * watch function asks for AdActivity and sends every event to seen. seen passes the event's
 * activity to a Recorder registered as the native module rec. The test moves activities through
 * their lifecycles and counts the recorded events for each activity instance. It also checks that
 * an unwatched activity, and anything after the context is destroyed, adds nothing.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTest {

    public static final class AdActivity extends Activity {
    }

    public static final class OtherActivity extends Activity {
    }

    /** Natives of a module "rec": the activity of each lifecycle event that the script gets. */
    public static final class Recorder extends CallbackBase {
        /**
         * Copy-on-write because the events are recorded from background tasks while the test
         * thread counts.
         */
        final List<Object> activities = new CopyOnWriteArrayList<>();

        public Object record(List<Object> args) {
            // The first argument is seen's activity parameter. The bundle is ignored.
            activities.add(args.get(0));
            return null;
        }
    }

    private final Recorder recorder = new Recorder();

    private static JSONObject fn(String body, String... params) throws Exception {
        // Single quotes become double quotes, so on('', seen) is written inside a Java literal and
        // reaches the parser as on("", seen).
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    private int count(Object activity) {
        int count = 0;
        for (Object seen : recorder.activities) {
            // Compares identity, so events of another instance of the same class are not counted.
            count += seen == activity ? 1 : 0;
        }
        return count;
    }

    /** Waits for the events posted from background tasks, then checks that no more arrive. */
    private void assertEvents(int expected, Object activity) throws InterruptedException {
        // Polls for up to 100 × 20 ms = 2 s until the count is reached. It then waits 100 ms more,
        // so one extra late event shows up as a count above the expected one.
        for (int i = 0; i < 100 && count(activity) < expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(expected, count(activity));
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward, running the delayed tasks that fall due.
        // After 500 ms the test expects a background event.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void watchedActivityLifecycleAndTheAppsBackgroundAndForegroundArriveAsScriptEvents() throws Exception {
        // The tracker is started on the application before any activity is built.
        ActivityTracker.getInstance().start(RuntimeEnvironment.getApplication());
        JSONObject functions = new JSONObject()
                .put("watch", fn("watchActivities(['" + AdActivity.class.getName() + "']); on('', seen)"))
                .put("seen", fn("rec.record(activity)", "activity", "bundle"));
        // The functions are parsed under the name "app" and that entry is taken out again.
        TaskContext context = new TaskContext("life", RuntimeEnvironment.getApplication(),
                ConfigParser.parseFunctions(new JSONObject().put("app", functions)).get("app"));
        context.registerNatives("rec", recorder);
        context.call("watch", Collections.emptyList());

        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).create().start().resume();
        assertEvents(4, ad.get()); // attached (first sight), created, started, resumed
        ad.pause();
        // Pausing adds exactly one event.
        assertEvents(5, ad.get());
        idle(500);
        assertEvents(6, ad.get()); // the app went to the background
        ad.resume();
        assertEvents(8, ad.get()); // resumed, and the app is back in the foreground
        ad.pause().stop().destroy();
        assertEvents(12, ad.get()); // paused, stopped, destroyed, detached
        idle(500);
        assertEvents(13, ad.get()); // the app went to the background

        // another activity: nothing
        ActivityController<OtherActivity> other = Robolectric.buildActivity(OtherActivity.class).setup();
        // OtherActivity is not in the watch list, so neither its steps nor the background changes
        // that follow add an event for it.
        other.pause();
        idle(500);
        other.resume().pause().stop().destroy();
        idle(500);
        assertEvents(0, other.get());

        context.destroy();
        Robolectric.buildActivity(AdActivity.class).setup();
        // Checked at once, without waiting: the total stays 13, so the destroyed context got
        // nothing from the new AdActivity and nothing from OtherActivity.
        assertEquals(13, recorder.activities.size());
    }
}
