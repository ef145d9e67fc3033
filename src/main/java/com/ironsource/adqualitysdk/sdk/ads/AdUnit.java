/*
 * Runs one connector payload and gives its scripts three native modules. The constructor builds a
 * TaskContext from the payload's functions and the settings scope, then registers the connector as
 * net, ListenerBindings as hooks and Natives as ad; start must follow to run main. Natives turn
 * script calls into dispatcher notifications, events and cache access, and a weak set shared
 * across calls tracks which ad activities are shown. destroy ends the task context.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One network's loaded connector payload: its functions run in a script unit that reaches the connector ("net"),
 * the hooks ("hooks") and the ad natives ("ad", which report to the app and the backend through the dispatcher).
 */
final class AdUnit {
    /**
     * Copied from the connector's name at construction, so a later setName leaves it unchanged,
     * while getSource reads the connector each time.
     */
    private final String id;
    private final AdRequestParams params;
    private final AdEventDispatcher dispatcher;
    private final CacheStore cache;
    private final AdComponentBase component;
    private final TaskContext taskContext;
    /** The ad activities reported displayed and not yet closed. */
    private final Set<Activity> shownActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    AdUnit(Context context, AdRequestParams params, AdEventDispatcher dispatcher, CacheStore cache, AdComponentBase component) {
        this.id = component.getSource();
        this.params = params;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.component = component;
        taskContext = new TaskContext(id, context, params.functions, params.settings);
        taskContext.registerNatives("net", component);
        taskContext.registerNatives("hooks", new ListenerBindings());
        taskContext.registerNatives("ad", new Natives());
    }

    /** Runs the payload's "main". */
    void start() {
        taskContext.start();
    }

    String getId() {
        return id;
    }

    String getName() {
        return params.name;
    }

    String getSource() {
        return component.getSource();
    }

    Object getInfo() {
        return params.info;
    }

    String getVersion() {
        return params.version;
    }

    String getMinVersion() {
        return params.minVersion;
    }

    String getMaxVersion() {
        return params.maxVersion;
    }

    void destroy() {
        taskContext.destroy();
    }

    /** Hands an event to the payload's functions registered for it with on(). */
    void handleEvent(String eventType, List<Object> args) {
        taskContext.getCallContext().onEvent(eventType, args);
    }

    /**
     * Accepts a JSONObject as is, wraps a Map, or reads a List as alternating key and value;
     * anything else, null included, gives an empty object. Example: [a,1,b,2,c] gives {a:1,b:2},
     * and the unpaired c is dropped.
     */
    private static JSONObject toJson(Object data) throws JSONException {
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        if (data instanceof Map) {
            return new JSONObject((Map) data);
        }
        JSONObject json = new JSONObject();
        List<Object> pairs = data instanceof List ? (List<Object>) data : Collections.emptyList();
        // The condition i + 1 < size stops before a trailing key that has no value.
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            json.put(String.valueOf(pairs.get(i)), pairs.get(i + 1));
        }
        return json;
    }

    /**
     * Builds the ad description sent with display and close notifications: the given id, plus the
     * type taken from argument 1.
     */
    private static JSONObject adJson(Object id, List<Object> args) throws JSONException {
        JSONObject ad = new JSONObject();
        ad.put(JsonKeys.ID, id);
        Number type = CallbackBase.getArg(args, 1, Number.class);
        // When getArg gives no Number, the type is 0, which is the ordinal of
        // ISAdQualityAdType.UNKNOWN.
        ad.put(JsonKeys.TYPE, type != null ? type.intValue() : 0);
        return ad;
    }

    /** The natives of module "ad" (README: the script language). */
    final class Natives extends CallbackBase {

        public Object adDisplayed(List<Object> args) throws JSONException {
            dispatcher.notifyAdDisplayed(adJson(CallbackBase.getArg(args, 0, Object.class), args));
            return null;
        }

        public Object adClosed(List<Object> args) throws JSONException {
            dispatcher.notifyAdClosed(adJson(CallbackBase.getArg(args, 0, Object.class), args));
            return null;
        }

        /**
         * adActivity(activity, type): an ad activity seen by a lifecycle event. Displayed the first time it is seen,
         * closed the first time it is seen finishing; its id is the unit's id and the activity's identity.
         * Returns "adDisplayed", "adClosed" or "none", so that a payload can post it as an event.
         */
        public Object adActivity(List<Object> args) throws JSONException {
            Activity activity = CallbackBase.getArg(args, 0, Activity.class);
            // The identity hash gives each activity instance a distinct id within this unit; for
            // example, a unit named x gets ids like x:1a2b3c.
            JSONObject ad = adJson(id + ":" + Integer.toHexString(System.identityHashCode(activity)), args);
            // A finishing or destroyed activity counts as closing, even while it is still in the
            // set.
            boolean gone = activity.isFinishing() || activity.isDestroyed();
            boolean changed;
            // The set is shared by every call on this unit, so add and remove are done under its
            // lock.
            synchronized (shownActivities) {
                // add and remove report whether the set changed, so each transition fires once; a
                // second sighting of a shown activity, or a close of one never shown, yields none.
                changed = gone ? shownActivities.remove(activity) : shownActivities.add(activity);
            }
            if (!changed) {
                return "none";
            }
            if (gone) {
                dispatcher.notifyAdClosed(ad);
                return "adClosed";
            }
            dispatcher.notifyAdDisplayed(ad);
            return "adDisplayed";
        }

        /** sendEvent(kind, data): kind default, view, timing, volume, color, uptime or spec. */
        public Object sendEvent(List<Object> args) throws JSONException {
            String kind = CallbackBase.getArg(args, 0, String.class);
            // Missing data becomes an empty JSON object through toJson.
            JSONObject data = toJson(args.size() > 1 ? args.get(1) : null);
            // A null kind, like any unknown kind, goes to the default event.
            switch (kind != null ? kind : "default") {
                case "view":
                    dispatcher.sendViewEvent(data);
                    break;
                case "timing":
                    dispatcher.sendTimingEvent(data);
                    break;
                case "volume":
                    dispatcher.sendVolumeEvent(data);
                    break;
                case "color":
                    dispatcher.sendColorEvent(data);
                    break;
                case "uptime":
                    dispatcher.sendUptimeEvent(data);
                    break;
                case "spec":
                    dispatcher.sendSpecEvent(data);
                    break;
                default:
                    dispatcher.sendDefaultEvent(data);
            }
            return null;
        }

        /** sendAdEvent(event, extra, id): an ad event of this connector, with the unit's info. */
        public Object sendAdEvent(List<Object> args) {
            // String.valueOf turns a missing third argument into the text null, and the trailing
            // false is passed to the dispatcher as is.
            dispatcher.sendAdEvent(CallbackBase.getArg(args, 0, String.class), CallbackBase.getArg(args, 1, String.class),
                    getSource(), String.valueOf(CallbackBase.getArg(args, 2, Object.class)), AdUnitManager.toAdJson(AdUnit.this), false);
            return null;
        }

        public Object put(List<Object> args) {
            // A missing value argument stores null under the key.
            cache.put(CallbackBase.getArg(args, 0, String.class), args.size() > 1 ? args.get(1) : null);
            return null;
        }

        public Object get(List<Object> args) {
            return cache.get(CallbackBase.getArg(args, 0, String.class));
        }
    }
}
