/*
 * Exercises ListenerBindings through script functions run by a TaskContext. setUp parses a set of
 * functions, registers ListenerBindings as the native module "hooks" and a Seen recorder as
 * "test", and each test calls one function by name with Java arguments. The scripts wrap or attach
 * listeners on views, media players, frame callbacks, proxies, broadcasts and fields, then report
 * back through test.seen. The tests therefore check both that the app's own listeners still run
 * and what the script saw. In posted mode a script callback can run on another thread, which is
 * why Seen uses a copy-on-write list and a polling await.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListenerHooksTest {

    /** The module "test": the scripts report what they see with test.seen(label, ...). */
    public static final class Seen extends CallbackBase {
        /**
         * Copy-on-write because script callbacks in posted mode add entries from another thread
         * while the test iterates.
         */
        final List<List<Object>> calls = new CopyOnWriteArrayList<>();

        /**
         * Stores each call's whole argument list, label first; returning null gives the script no
         * value.
         */
        public Object seen(List<Object> args) {
            calls.add(args);
            return null;
        }

        /** The first call with the label, waiting up to 5 s for one posted to the worker. */
        List<Object> await(String label) throws InterruptedException {
            // 500 polls of 10 ms make the 5 s limit; after that the method returns null.
            for (int i = 0; i < 500; i++) {
                for (List<Object> call : calls) {
                    if (label.equals(call.get(0))) {
                        return call;
                    }
                }
                Thread.sleep(10);
            }
            return null;
        }
    }

    private final Seen seen = new Seen();
    /**
     * The app's own listeners write here, so tests can check that they still ran, and in which
     * order.
     */
    private final List<String> app = new CopyOnWriteArrayList<>();
    private TaskContext context;
    private Map<String, Dispatcher> functions;

    @Before
    public void setUp() throws Exception {
        // The bracketed list given to a make...Listener call supplies the trailing parameters of
        // the script callback. For example, onClick's label is the click argument that was passed
        // to hookView.
        JSONObject fns = new JSONObject()
                .put("hookView", fn("c = hooks.makeClickListener(onClick, [click]); hooks.attachClickListener(v, c, direct);"
                        + " t = hooks.makeTouchListener(onTouch, [touch]); hooks.attachTouchListener(v, t, direct)",
                        "v", "direct", "click", "touch"))
                .put("onClick", fn("test.seen(label, view)", "l", "w", "view", "label"))
                .put("onTouch", fn("test.seen(label, view, event)", "l", "s", "view", "event", "label"))
                .put("hookPlayer", fn("hooks.attachInfoListener(p, hooks.makeInfoListener(onInfo, [info]), direct);"
                        + " hooks.attachPlaybackListener(p, hooks.makePlaybackListener(onPlayer, [completion]), direct);"
                        + " hooks.attachCompletionListener(p, hooks.makeCompletionListener(onPlayer, [prepared]), direct);"
                        + " hooks.attachSeekListener(p, hooks.makeSeekListener(onPlayer, [seek]), direct)",
                        "p", "direct", "info", "completion", "prepared", "seek"))
                .put("onInfo", fn("test.seen(label, p, what)", "l", "s", "p", "what", "extra", "label"))
                .put("onPlayer", fn("test.seen(label, p)", "l", "w", "p", "label"))
                .put("makeProxy", fn("on('job', onJob, 'direct'); hooks.createProxy(type, target, true, 'job')",
                        "type", "target"))
                .put("onJob", fn("test.seen(method, hooks.isProxyInstance(proxy))", "proxy", "method"))
                .put("tick", fn("cb = hooks.bindCallback(onFrame, ['frame']); hooks.registerCallback(cb); cb"))
                .put("untick", fn("hooks.unregisterCallback(cb)", "cb"))
                .put("onFrame", fn("test.seen(label, cb)", "cb", "label"))
                .put("pick", fn("hooks.getClickListener(v)", "v"))
                .put("found", fn("test.seen('views', views)", "views"))
                .put("keep", fn("hooks.unwrapValue(binding)", "binding"))
                .put("track", fn("hooks.trackViews(activity, null, pick, found, 10, 0, 0, false)", "activity"))
                .put("fields", fn("hooks.findFields(ad, type, filter)", "ad", "type", "filter"))
                .put("attach", fn("hooks.makeAttachListener(onAttach, onDetach, [], false)"))
                .put("onAttach", fn("test.seen('attached', view)", "l", "view"))
                .put("onDetach", fn("test.seen('detached', view)", "l", "view"))
                .put("layout", fn("hooks.makeLayoutChangeListener(onLayout, [], true)"))
                .put("onLayout", fn("test.seen('layout', view, right)", "l", "view", "left", "top", "right"))
                .put("receiver", fn("hooks.makeReceiver(onReceive, [], true)"))
                .put("onReceive", fn("test.seen('received', intent)", "r", "c", "intent"))
                .put("wrongView", fn("hooks.attachClickListener('not a view', 1, true)"))
                .put("wrongDispatcher", fn("hooks.makeClickListener(5)"));
        // parseFunctions takes a map of groups; the functions are filed under "net", and that one
        // group is pulled out.
        functions = ConfigParser.parseFunctions(new JSONObject().put("net", fns)).get("net");
        // The log tag counted in aWrongArgumentIsLoggedNotThrown is this same "test".
        context = new TaskContext("test", RuntimeEnvironment.getApplication(), functions);
        // Bodies reach these objects by module name: hooks.… calls go to ListenerBindings and
        // test.seen goes to Seen.
        context.registerNatives("hooks", new ListenerBindings());
        context.registerNatives("test", seen);
    }

    /** A function definition; single quotes in the body stand for double quotes. */
    private static JSONObject fn(String body, String... params) throws Exception {
        // params become a JSON array in the given order, which is the order script arguments bind
        // in.
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    @Test
    public void scriptSeesClicksAndTouchesOfAViewWhileTheAppsListenersRun() throws Exception {
        // Both modes run on fresh Buttons, but seen.calls is shared, so the posted round still
        // holds the direct round's calls and lookups go by label.
        for (boolean direct : new boolean[]{true, false}) {
            String label = direct ? "direct" : "posted";
            Button view = new Button(RuntimeEnvironment.getApplication());
            view.setOnClickListener(v -> app.add("click " + label));
            // The && false makes the lambda return false, so the touch is not consumed once the
            // app's listener has run.
            view.setOnTouchListener((v, e) -> app.add("touch " + label) && false);
            // The arguments map to hookView's params v, direct, click and touch; the last two
            // become the labels the script reports.
            context.call("hookView", Arrays.<Object>asList(view, direct, "click " + label, "touch " + label));

            view.performClick();
            // A single ACTION_DOWN at (1, 1) with no meta state is enough to pass through the
            // touch listener.
            MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
            view.dispatchTouchEvent(down);

            // The app's two listeners ran, click first, as the last two entries.
            assertEquals(Arrays.asList("click " + label, "touch " + label), app.subList(app.size() - 2, app.size()));
            // Only the direct round is checked by count, since posted calls may still be on their
            // way when this line runs.
            if (direct) {
                assertEquals(2, seen.calls.size());
            }
            assertSame(view, seen.await("click " + label).get(1));
            List<Object> touch = seen.await("touch " + label);
            assertSame(view, touch.get(1));
            assertEquals(MotionEvent.ACTION_DOWN, ((MotionEvent) touch.get(2)).getAction());
        }
    }

    @Test
    public void scriptSeesAPlayersEventsWhileTheAppsListenersRun() throws Exception {
        // Robolectric's MediaPlayer keeps the listeners it is given elsewhere: the app's go into the player's own fields
        FieldFinder finder = new FieldFinder();
        // Each field is found once by its type and reused for both rounds.
        Field info = finder.findFieldByType(MediaPlayer.class, MediaPlayer.OnInfoListener.class);
        Field completion = finder.findFieldByType(MediaPlayer.class, MediaPlayer.OnCompletionListener.class);
        Field prepared = finder.findFieldByType(MediaPlayer.class, MediaPlayer.OnPreparedListener.class);
        Field seek = finder.findFieldByType(MediaPlayer.class, MediaPlayer.OnSeekCompleteListener.class);
        for (boolean direct : new boolean[]{true, false}) {
            String label = direct ? "direct" : "posted";
            MediaPlayer player = new MediaPlayer();
            info.set(player, (MediaPlayer.OnInfoListener) (p, what, extra) -> app.add("info " + label));
            completion.set(player, (MediaPlayer.OnCompletionListener) p -> app.add("completion " + label));
            prepared.set(player, (MediaPlayer.OnPreparedListener) p -> app.add("prepared " + label));
            seek.set(player, (MediaPlayer.OnSeekCompleteListener) p -> app.add("seek " + label));
            List<String> events = Arrays.asList("info " + label, "completion " + label, "prepared " + label, "seek " + label);
            // hookPlayer's params are p and direct, then the four labels, so each label reaches
            // the script in the position its parameter expects.
            List<Object> args = new ArrayList<>(Arrays.asList(player, direct));
            args.addAll(events);
            context.call("hookPlayer", args);

            ((MediaPlayer.OnInfoListener) info.get(player)).onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            ((MediaPlayer.OnCompletionListener) completion.get(player)).onCompletion(player);
            ((MediaPlayer.OnPreparedListener) prepared.get(player)).onPrepared(player);
            ((MediaPlayer.OnSeekCompleteListener) seek.get(player)).onSeekComplete(player);

            assertEquals(events, app.subList(app.size() - 4, app.size()));
            if (direct) {
                // After the direct round nothing else has been recorded, so these four script
                // calls make up the whole list.
                assertEquals(4, seen.calls.size());
            }
            for (String event : events) {
                assertSame(event, player, seen.await(event).get(1));
            }
            // onInfo reports what as its second value, here MEDIA_INFO_BUFFERING_START.
            assertEquals(MediaPlayer.MEDIA_INFO_BUFFERING_START, seen.await("info " + label).get(2));
        }
    }

    @Test
    public void aProxyReportsEachCallAndHandsItOnToTheTarget() {
        Runnable target = () -> app.add("ran");
        // makeProxy registers onJob for the "job" event, then builds a proxy of the given
        // interface around the target; getValue unwraps the script's result.
        Runnable proxy = (Runnable) context.call("makeProxy", Arrays.<Object>asList(Runnable.class, target)).getValue();

        proxy.run();

        // The target ran exactly once through the proxy.
        assertEquals(Collections.singletonList("ran"), app);
        // onJob received the method name and confirmed that the object it was given is a proxy
        // instance.
        assertEquals(Collections.singletonList(Arrays.<Object>asList("run", true)), seen.calls);
    }

    @Test
    public void theFrameCallbackTicksUntilItIsUnregistered() {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves on
        // tick binds onFrame with the label "frame", registers it and returns the callback, which
        // is kept for untick.
        Object callback = context.call("tick", Collections.emptyList()).getValue();
        // 100 ms of looper time lets frames pass; at least two ticks show the callback keeps
        // firing rather than running once.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        int ticks = seen.calls.size();
        assertTrue("ticks: " + ticks, ticks >= 2);
        assertEquals(Arrays.asList("frame", callback), seen.calls.get(0));

        context.call("untick", Collections.singletonList(callback));
        // Idling first lets any frame already due run, then the count is taken as the baseline; no
        // tick may follow in the next 100 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ticks = seen.calls.size();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ticks, seen.calls.size());
    }

    @Test
    public void attachLayoutAndBroadcastListenersCallTheScript() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        view.addOnAttachStateChangeListener(
                (View.OnAttachStateChangeListener) context.call("attach", Collections.emptyList()).getValue());
        view.addOnLayoutChangeListener((View.OnLayoutChangeListener) context.call("layout", Collections.emptyList()).getValue());
        // setContentView attaches the view to a window, which fires the attach listener and, after
        // idle, a layout pass.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertSame(view, seen.await("attached").get(1));
        List<Object> layout = seen.await("layout");
        assertSame(view, layout.get(1));
        // onLayout's fourth parameter is right, so the reported value must equal the view's right
        // edge after layout.
        assertEquals(view.getRight(), layout.get(2));

        // The action is arbitrary; the receiver must hand this same Intent object to the script.
        Intent intent = new Intent("ad.closed");
        ((BroadcastReceiver) context.call("receiver", Collections.emptyList()).getValue())
                .onReceive(RuntimeEnvironment.getApplication(), intent);
        assertSame(intent, seen.await("received").get(1));
    }

    /** Base and Ad stand for an ad object: the script keeps the click listener fields that hold one. */
    static class Base {
        /**
         * Declared on the superclass, so findFields has to walk up the class chain to find it;
         * left null.
         */
        View.OnClickListener inherited;
        /**
         * A String field, not a listener, so the type filter leaves it out.
         */
        String name = "base";
    }

    static final class Ad extends Base {
        /**
         * Non-null, while inherited stays null; the keep filter later tells the two apart by that.
         */
        View.OnClickListener own = v -> { };
    }

    @Test
    public void viewTrackerAndFieldFinderFindWhatTheScriptAsksFor() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        Button clickable = new Button(activity);
        clickable.setOnClickListener(v -> { });
        Button hidden = new Button(activity);
        hidden.setOnClickListener(v -> { });
        // GONE takes this button out, and the third button has no click listener, so only
        // clickable is expected.
        hidden.setVisibility(View.GONE);
        layout.addView(clickable);
        layout.addView(hidden);
        layout.addView(new Button(activity));
        activity.setContentView(layout);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // track hands the activity to trackViews with pick to read each view's click listener and
        // found to receive the list of views.
        context.call("track", Collections.singletonList(activity));
        // The result reaches found only after the looper runs again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(Arrays.<Object>asList("views", Collections.singletonList(clickable))),
                seen.calls);

        Ad ad = new Ad();
        List<Field> fields = new ArrayList<>();
        List<Field> kept = new ArrayList<>();
        // A null filter keeps every OnClickListener field; each result is a FieldBinding wrapping
        // its Field.
        for (Object binding : (List<?>) context.call("fields", Arrays.asList(ad, View.OnClickListener.class, null)).getValue()) {
            fields.add(((FieldBinding) binding).getField());
        }
        // The subclass's own field comes first, then the inherited one.
        assertEquals(Arrays.asList(Ad.class.getDeclaredField("own"), Base.class.getDeclaredField("inherited")), fields);
        // keep returns the binding's current value, and the binding whose value is null
        // (inherited) is dropped.
        for (Object binding : (List<?>) context.call("fields", Arrays.asList(ad, View.OnClickListener.class, functions.get("keep"))).getValue()) {
            kept.add(((FieldBinding) binding).getField());
        }
        assertEquals(Collections.singletonList(Ad.class.getDeclaredField("own")), kept);
    }

    @Test
    public void aWrongArgumentIsLoggedNotThrown() {
        // Sets the level and clears earlier log lines, so only the output of these two calls is
        // counted.
        Logger.setLevel(ISAdQualityLogLevel.INFO);
        ShadowLog.clear();

        // A string where a view is expected, and a number where a dispatcher is expected, each
        // yield null instead of an exception.
        assertNull(context.call("wrongView", Collections.emptyList()).getValue());
        assertNull(context.call("wrongDispatcher", Collections.emptyList()).getValue());

        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            errors += item.type == Log.ERROR ? 1 : 0;
        }
        // One ERROR line per bad call.
        assertEquals(2, errors);
    }
}
