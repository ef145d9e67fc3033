/*
 * Runs script functions directly, without starting the SDK: ConfigParser turns JSON definitions
 * into dispatchers, and a TaskContext runs them. Each native module is registered under the name
 * the scripts call it by. Events a script posts reach the functions registered for them with on,
 * and the mode decides which functions get an event. Recorder records the arguments it is called
 * with, and TestConnector supplies one handler, one class alias and a fixed version. Errors such
 * as unknown names, wrong argument types or bad syntax give a Value holding null and one logged
 * error each, never an exception.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScriptRuntimeTest {

    /** Natives of a module "hooks": the script calls its public methods by name. */
    public static final class Recorder extends CallbackBase {
        /**
         * A copy-on-write list, because the 'shown' event is handled on the SDK's worker while the
         * test reads the list.
         */
        final List<List<Object>> calls = new CopyOnWriteArrayList<>();
        /**
         * Released by the first 'shown' record, so the test can wait for the event with a timeout.
         */
        final CountDownLatch shown = new CountDownLatch(1);

        /**
         * Takes only the argument list, while length also takes the context: the script can call
         * natives of either shape. It returns null, so the script sees no value.
         */
        public Object record(List<Object> args) {
            calls.add(args);
            if ("shown".equals(args.get(0))) {
                shown.countDown();
            }
            return null;
        }

        public Object length(TaskContext context, List<Object> args) {
            // getArg asks for a String at index 0; in the wrong-argument test a number passed here
            // fails, and the failure is logged.
            return getArg(args, 0, String.class).length();
        }
    }

    /** A connector with one handler, "placement", and one class alias, "text". */
    static final class TestConnector extends AdComponentBase {
        TestConnector() {
            super("test-network");
        }

        @Override
        public String getSdkVersion() {
            return "1.2";
        }

        @Override
        Class<?> resolveClass(String alias) {
            // Only "text" resolves, to String.class; every other alias gives null.
            return "text".equals(alias) ? String.class : null;
        }

        @Override
        Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<>();
            // Prefixes the first argument: "banner" becomes "placement-banner".
            handlers.put("placement", (args, context) -> "placement-" + args.get(0));
            return handlers;
        }
    }

    /** A function definition; single quotes in the body stand for double quotes. */
    private static JSONObject fn(String body, String... params) throws Exception {
        return new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body.replace('\'', '"'));
    }

    /**
     * Wraps the definitions under the namespace "net" and returns the parsed functions of that
     * namespace.
     */
    private static Map<String, Dispatcher> load(JSONObject namespace) throws Exception {
        return ConfigParser.parseFunctions(new JSONObject().put("net", namespace)).get("net");
    }

    @Test
    public void configFunctionCallsNativesAndItsEventReachesAnotherFunction() throws Exception {
        Map<String, Dispatcher> functions = load(new JSONObject()
                .put("onAd", fn("on('shown', onShown); id = net.placement(view); cls = net.resolveClass(alias);"
                        + " hooks.record(id, cls, [1, 2.5, 'a\\'b'], hooks.length(id)); post('shown', id, true); id",
                        "view", "alias"))
                .put("onShown", fn("hooks.record('shown', id, flag)", "id", "flag")));
        TaskContext context = new TaskContext("test", RuntimeEnvironment.getApplication(), functions);
        Recorder hooks = new Recorder();
        context.registerNatives("hooks", hooks);
        context.registerNatives("net", new TestConnector());

        // view is "banner" and alias is "text"; the function's result is its last expression, id.
        Value result = functions.get("onAd").dispatch(null, context, Arrays.<Object>asList("banner", "text"));

        assertEquals("placement-banner", result.getValue());
        // The length 16 is that of "placement-banner" (9 + 1 + 6). The script literal a\'b, after
        // the quote swap, is a\"b, which the script reads as a"b.
        assertEquals(Arrays.asList("placement-banner", String.class, Arrays.asList(1, 2.5, "a\"b"), 16),
                hooks.calls.get(0));
        // the event comes back once, on the SDK's worker, to the function registered for it
        assertTrue(hooks.shown.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("shown", "placement-banner", true), hooks.calls.get(1));
        // The sleep and idle give a duplicate event time to arrive; a size of 2 shows that the
        // event came once.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, hooks.calls.size());
    }

    @Test
    public void eventsReachOnlyTheFunctionsOfTheirModeAndStopAfterDestroy() throws Exception {
        Map<String, Dispatcher> functions = load(new JSONObject()
                .put("main", fn("on('e', direct, 'direct'); on('e', async)"))
                .put("direct", fn("hooks.record('direct', x)", "x"))
                .put("async", fn("hooks.record('async', x)", "x")));
        TaskContext context = new TaskContext("test", RuntimeEnvironment.getApplication(), functions);
        Recorder hooks = new Recorder();
        context.registerNatives("hooks", hooks);
        // start runs main, which registers both handlers for 'e'; events posted before it would
        // find no handlers.
        context.start();

        // The recorded calls show the outcome: 1 reaches only the direct handler, 2 reaches
        // neither, 3 reaches only the async one, and 4, posted after destroy, reaches none.
        TaskContext.postEvent(context, "e", true, false, Collections.<Object>singletonList(1));
        TaskContext.postEvent(context, "e", false, true, Collections.<Object>singletonList(2));
        TaskContext.postEvent(context, "e", false, false, Collections.<Object>singletonList(3));
        context.destroy();
        TaskContext.postEvent(context, "e", true, false, Collections.<Object>singletonList(4));

        assertEquals(Arrays.asList(Arrays.asList("direct", 1), Arrays.asList("async", 3)), hooks.calls);
    }

    @Test
    public void unknownNamesWrongArgumentsAndBadSyntaxAreLoggedNotThrown() throws Exception {
        Map<String, Dispatcher> functions = load(new JSONObject()
                .put("unknownFunction", fn("nosuch(1); hooks.record(1)"))
                .put("unknownName", fn("hooks.record(nosuch)"))
                .put("unknownModule", fn("other.record(1)"))
                .put("unknownHandler", fn("net.nosuch()"))
                .put("wrongArgument", fn("hooks.length(5); hooks.record(2)"))
                .put("badSyntax", fn("x = hooks.record(1")));
        TaskContext context = new TaskContext("test", RuntimeEnvironment.getApplication(), functions);
        Recorder hooks = new Recorder();
        context.registerNatives("hooks", hooks);
        context.registerNatives("net", new TestConnector());
        // The INFO level makes the errors logged; clearing drops logs from earlier tests.
        Logger.setLevel(ISAdQualityLogLevel.INFO);
        ShadowLog.clear();

        for (String name : functions.keySet()) {
            // Each function gives a non-null Value holding null, instead of throwing.
            Value value = context.call(name, Collections.emptyList());
            assertNotNull(name, value);
            assertNull(name, value.getValue());
        }
        // A function that does not exist also gives a non-null Value and logs an error.
        assertNotNull(context.call("missing", new ArrayList<>()));

        // No record was made: in unknownFunction and wrongArgument the second statement never ran,
        // so an error ends the function.
        assertTrue(hooks.calls.isEmpty());
        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            errors += item.type == Log.ERROR ? 1 : 0;
        }
        // One error for each function plus one for "missing", all under the context's name "test".
        assertEquals(functions.size() + 1, errors);
    }
}
