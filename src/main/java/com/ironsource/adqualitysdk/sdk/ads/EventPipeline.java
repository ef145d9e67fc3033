/*
 * Builds ad and SDK events, keeps them in a pending list and uploads them in batches once load has
 * supplied an upload address. enqueue adds each built event and posts an upload only while the
 * back-off is at its first value. flush takes the whole pending list under the lock, marks an
 * upload as running and hands the batch to the sender. onUploaded clears the running flag, puts
 * the events of a failed batch back at the front and then either doubles or resets the back-off.
 * The constructor also replaces the process-wide uncaught-exception handler with a crash handler,
 * and release puts the earlier one back.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event pipeline: builds each event ({@link EventSender}), keeps it until the backend has it, and uploads the
 * kept events ({@link ReportController}) to the address that {@link #load} gives (UrlBuilder.build), retrying after a
 * growing back-off. It also reports the uncaught exceptions ({@link AdCrashHandler}).
 */
public final class EventPipeline {
    /**
     * The back-off starts at 5 s and doubles after each failure, to at most 5 minutes: 5, 10, 20,
     * 40, 80, 160, then 300 s.
     */
    static final long FIRST_BACKOFF_MS = 5000;
    static final long MAX_BACKOFF_MS = 300000;
    private static final String TAG = "EventPipeline";

    final ReportController reportController;
    final Handler handler;
    /**
     * The handler that was in place before this pipeline, kept so that release can restore it.
     */
    final Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Volatile because enqueue, uploads and their results use it from different threads; it is at
     * its first value until an upload fails, and again after a success.
     */
    volatile long backoff = FIRST_BACKOFF_MS;
    private final EventSender sender;
    private final AdEventListener generatedListener = new AdEventListener(this);
    /**
     * Guarded by this; a failed batch goes back to the front, so the original order is kept.
     */
    private final List<JSONObject> pending = new ArrayList<>();
    /**
     * True from flush until onUploaded or resetUpload, so at most one batch is in flight at a
     * time.
     */
    private boolean uploading;
    private String sessionKey;
    /**
     * Null until load; flush does nothing while it is null.
     */
    private String uploadUrl;
    private EventListener eventListener;
    private CallbackRegistry.Notifier reportListener;

    public EventPipeline(Context context, ConfigStore configStore, SessionInfo sessionInfo, boolean hasActivity, String processName) {
        sessionKey = sessionInfo.getKey();
        sender = new EventSender(context, configStore, Process.myPid(), sessionInfo.getId());
        sender.timingTracker = new TimingTracker(Process.myPid());
        reportController = new ReportController(context);
        // Uploads are posted to the looper of the TaskRunner executor.
        handler = new Handler(TaskRunner.getExecutor().getLooper());
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Every pipeline that is constructed replaces the process-wide default handler.
        Thread.setDefaultUncaughtExceptionHandler(new AdCrashHandler(this));
    }

    /** An ad event: its name, what it adds, the network it comes from, the ad's id and the ad's info. */
    public static JSONObject createEvent(String event, String extra, String parent, String id, JSONObject info) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.EVENT_NAME, event);
            json.putOpt(JsonKeys.EXTRA, extra);
            json.putOpt(JsonKeys.AD_SOURCE, parent);
            json.putOpt(JsonKeys.ID, id);
            json.putOpt(JsonKeys.AD_INFO, info);
        } catch (JSONException e) {
            Logger.error(TAG, "cannot build event " + event, e);
        }
        return json;
    }

    /** An event posted by the SDK (data, with its id and extra moved to meta). */
    public void process(String event, JSONObject data, JSONObject meta) {
        try {
            // meta is changed in place: the event name is written into the caller's own object.
            meta.put(JsonKeys.EVENT_NAME, event);
        } catch (JSONException e) {
            Logger.error(TAG, "cannot name event " + event, e);
        }
        sender.sendEvent(event, data, meta, false, generatedListener);
    }

    /** An ad event made by {@link #createEvent}. */
    public void send(String name, JSONObject event) {
        // The same object is passed as both data and meta.
        sender.sendEvent(name, event, event, false, generatedListener);
    }

    /** Starts the uploads: they go to uploadUrl. */
    public void load(String sessionKey, String uploadUrl) {
        // The address is set under the lock, and flush then runs outside it to send the events
        // kept before load was called.
        synchronized (this) {
            this.sessionKey = sessionKey;
            this.uploadUrl = uploadUrl;
        }
        flush();
    }

    /** Uploads the kept events, unless an upload is on its way. */
    public void flush() {
        List<JSONObject> events;
        synchronized (this) {
            // Returns early when there is no address, when an upload is already in flight or when
            // nothing is pending; kept events wait for a later flush.
            if (uploadUrl == null || uploading || pending.isEmpty()) {
                return;
            }
            uploading = true;
            // The list is copied and then cleared, so events enqueued during this upload go into
            // the next batch.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        // The sender is called outside the lock, so enqueue and onUploaded are not held up while
        // it runs.
        sender.sendEvents(new JSONArray(events), false, new AdBatchEventListener(this, new JSONArray(events), events, null));
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void setReportListener(CallbackRegistry.Notifier listener) {
        reportListener = listener;
    }

    public synchronized String getSessionKey() {
        return sessionKey;
    }

    /** On a crash: hands the uncaught exceptions back to the handler that was there before. */
    public void release() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    synchronized String getUploadUrl() {
        return uploadUrl;
    }

    /** Every built event, and every upload, goes to the debug listener. */
    void record(JSONObject event) {
        if (eventListener != null) {
            eventListener.onEventReceived(event);
        }
    }

    /** Keeps a built event and schedules the upload (during a back-off, the retry takes it). */
    synchronized void enqueue(JSONObject event, Runnable upload) {
        pending.add(event);
        // A back-off above its first value means a retry is already due, so no upload is posted
        // and the event waits in pending.
        if (backoff == FIRST_BACKOFF_MS) {
            handler.post(upload);
        }
    }

    /** An upload came back: on failure its events are kept again; the next upload goes now, or after the back-off. */
    void onUploaded(List<JSONObject> events, int status) {
        boolean success = isSuccess(status);
        synchronized (this) {
            uploading = false;
            if (!success) {
                // Failed events go back in front of any that arrived meanwhile, which keeps the
                // send order.
                pending.addAll(0, events);
            }
        }
        if (success && reportListener != null) {
            reportListener.onNotify();
        }
        new AdDelayListener(this, false).onResult(status);
        // After failures at 5000 and 10000 ms the back-off is 20000 ms; any 2xx status resets it
        // to 5000 ms.
        backoff = success ? FIRST_BACKOFF_MS : Math.min(backoff * 2, MAX_BACKOFF_MS);
    }

    /** Where a scheduled upload could not start: lets the next one go. */
    synchronized void resetUpload() {
        // Without this the flag would stay set and every later flush would return early.
        uploading = false;
    }

    boolean isSuccess(int status) {
        // Only 2xx counts as success; -1, meaning no response came, is a failure.
        return status >= 200 && status < 300;
    }
}
