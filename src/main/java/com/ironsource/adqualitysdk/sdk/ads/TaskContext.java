/*
 * Holds one script unit's named functions, native modules and event handlers, and runs them in a
 * scope of its own that is a child of a parent scope. Callers register natives and handlers, call
 * start to run main, and feed events in through postEvent, which picks the handler list by mode.
 * destroy undoes every activity and WebView hook the unit set up and empties its handlers; after
 * that, postEvent does nothing. Because the lists are copy-on-write and the maps concurrent,
 * registering and posting may happen on different threads.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A script unit: its functions, natives and event handlers (README: the script language). */
public final class TaskContext {
    private static final String MAIN_FUNCTION = "main";

    private final String tag;
    private final Context context;
    /**
     * Never null: a null map given to the constructor becomes an empty one.
     */
    private final Map<String, Dispatcher> functions;
    private final ExecutionScope scope;
    /**
     * Native bridges keyed by module name; destroy clears them, after which getNatives returns
     * null.
     */
    private final Map<String, BridgeInvoker> natives = new ConcurrentHashMap<>();
    /** Handlers per event name, for the modes direct, async and main. */
    private final List<Map<String, List<Dispatcher>>> handlers = new ArrayList<>();
    private final EventDispatcherImpl callContext = new EventDispatcherImpl(this);
    /**
     * These hooks are kept only so that destroy can undo them; watchActivities, watchWebViews and
     * addWebViewTracker fill them.
     */
    private final List<ActivityLifecycleTracker> trackers = new CopyOnWriteArrayList<>();
    private final List<ActivityLifecycleWatcher> watchers = new CopyOnWriteArrayList<>();
    private final List<WebViewEventHandler> webHandlers = new CopyOnWriteArrayList<>();
    private final List<WebViewTracker> webTrackers = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so that a destroy on one thread stops postEvent on another.
     */
    private volatile boolean destroyed;

    public TaskContext(String tag, Context context, Map<String, Dispatcher> functions) {
        this(tag, context, functions, ExecutionScope.getInstance());
    }

    /** A unit whose scope is a child of the parent: an ad unit's is the config's scope. */
    TaskContext(String tag, Context context, Map<String, Dispatcher> functions, ExecutionScope parent) {
        this.tag = tag;
        this.scope = new ExecutionScope(parent);
        this.context = context;
        this.functions = functions != null ? functions : Collections.<String, Dispatcher>emptyMap();
        // One map per mode, at the indexes that addHandler and postEvent use: 0 is direct, 1 is
        // async and 2 is main.
        for (int i = 0; i < 3; i++) {
            handlers.add(new ConcurrentHashMap<String, List<Dispatcher>>());
        }
    }

    public String getTag() {
        return tag;
    }

    public Context getAndroidContext() {
        return context;
    }

    public CallContext getCallContext() {
        return callContext;
    }

    public void registerNatives(String module, BridgeInvoker invoker) {
        natives.put(module, invoker);
    }

    /** Runs the named function with the arguments; an unknown name is logged. */
    public Value call(String name, List<Object> args) {
        Dispatcher function = functions.get(name);
        if (function == null) {
            Logger.error(tag, "unknown function " + name);
            return ObjectValue.NULL;
        }
        return function.dispatch(scope, this, args);
    }

    /** Runs the function "main" if there is one. */
    public void start() {
        if (functions.containsKey(MAIN_FUNCTION)) {
            call(MAIN_FUNCTION, Collections.emptyList());
        }
    }

    public void destroy() {
        // Set first, so that events posted while the hooks are being removed are dropped.
        destroyed = true;
        natives.clear();
        for (ActivityLifecycleTracker tracker : trackers) {
            ActivityTracker.getInstance().unregister(tracker);
        }
        for (ActivityLifecycleWatcher watcher : watchers) {
            watcher.unregister();
        }
        for (WebViewEventHandler handler : webHandlers) {
            WebEventBase.unregister(handler);
        }
        for (WebViewTracker tracker : webTrackers) {
            tracker.clearSessions();
        }
        for (Map<String, List<Dispatcher>> byName : handlers) {
            byName.clear();
        }
    }

    /** Posts the lifecycle events of the named activities (all when none), and the app's foreground/background. */
    void watchActivities(List names) {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this, names);
        trackers.add(tracker);
        // Registered with the shared ActivityTracker and kept in trackers, so that destroy can
        // unregister it; the watcher is kept for destroy to call its unregister.
        ActivityTracker.getInstance().register(tracker);
        watchers.add(new ActivityLifecycleWatcher(new ActivityHandler(this, names)));
    }

    /** Posts the events of the WebViews that this unit bridged or tracks to this unit, async. */
    void watchWebViews() {
        WebViewEventHandler handler = new WebViewEventHandler(this, false);
        webHandlers.add(handler);
        WebEventBase.register(this, handler);
    }

    /** Keeps the unit's WebView tracker until the unit is destroyed, which clears its sessions. */
    void addWebViewTracker(WebViewTracker tracker) {
        webTrackers.add(tracker);
    }

    Dispatcher getFunction(String name) {
        return functions.get(name);
    }

    BridgeInvoker getNatives(String module) {
        return natives.get(module);
    }

    /** Registers a function for an event; mode "direct", "main", or anything else for async. */
    void addHandler(String event, Dispatcher function, String mode) {
        // Example: "main" goes to index 2 and "direct" to 0, while "async", null or a misspelt
        // mode all go to 1.
        int index = "direct".equals(mode) ? 0 : "main".equals(mode) ? 2 : 1;
        // The list is created once per event; a function registered twice is called twice.
        handlers.get(index).computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(function);
    }

    /** The unit's root scope. */
    static ExecutionScope getScope(TaskContext taskContext) {
        return taskContext.scope;
    }

    /** Calls the functions registered for the event in the mode that the two flags give, with the event's args. */
    static void postEvent(TaskContext taskContext, String name, boolean direct, boolean main, List args) {
        // A null or destroyed unit drops the event silently.
        if (taskContext == null || taskContext.destroyed) {
            return;
        }
        // direct wins when both flags are true, and with neither flag the async list is used. The
        // flags only choose the list: the handlers always run here, on the caller's thread, in the
        // order they were registered.
        List<Dispatcher> list = taskContext.handlers.get(direct ? 0 : main ? 2 : 1).get(name);
        if (list == null) {
            return;
        }
        // The copy-on-write list lets handlers be added while this loop runs, without breaking it.
        for (Dispatcher function : list) {
            function.dispatch(taskContext.scope, taskContext, args);
        }
    }

    /** Runs the task on the main thread, or else on the SDK's worker. */
    static void postTask(TaskContext taskContext, Task task, boolean main) {
        // run posts to the main looper and post to the worker thread; both return at once.
        if (main) {
            TaskRunner.run(task);
        } else {
            TaskRunner.post(task);
        }
    }

    /** True when there is no list of names, or it holds the activity's class name. */
    static boolean isActivityAllowed(Activity activity, List names) {
        // An empty list counts as no list. Otherwise the match is on the exact class name, so a
        // subclass of a listed activity does not match, and a null activity is refused.
        return names == null || names.isEmpty() || (activity != null && names.contains(activity.getClass().getName()));
    }
}
